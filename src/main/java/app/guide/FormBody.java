/*
 * Builder collects name=value pairs, URL-encodes each side in UTF-8, and joins the pairs with "&".
 * build wraps the text and the content type, which defaults to the form type. For example, add("a
 * b","x&y") followed by add("c", null) gives "a+b=x%26y&c=".
 */
package app.guide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * A request body of form fields, encoded as its content type says.
 */
public final class FormBody {
    public static final String FORM_TYPE = "application/x-www-form-urlencoded";

    public final String contentType;
    public final String content;

    public FormBody(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static final class Builder {
        public String type = FORM_TYPE;
        public final StringBuilder content = new StringBuilder();

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder add(String name, String value) {
            // An '&' goes only between pairs, so the first pair has no leading separator.
            if (content.length() > 0) {
                content.append('&');
            }
            content.append(encode(name)).append('=').append(encode(value));
            return this;
        }

        public FormBody build() {
            return new FormBody(type, content.toString());
        }

        private static String encode(String text) {
            try {
                // A null name or value is encoded as the empty string.
                return URLEncoder.encode(text == null ? "" : text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by Java, so this branch is not expected to run.
                throw new IllegalStateException(e);
            }
        }
    }
}
