/*
 * Static helpers that build message strings, do small arithmetic, and send exceptions to logcat or
 * to an exception reporter. The concat methods rely on Java string conversion, so null arguments
 * appear as "null" in the result.
 */
package app.guide;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Shifts value so that min maps to offset, then scales the distance. For example, value 5, min
     * 2, scale 10 and offset 1 give (5 - 2) * 10 + 1 = 31.
     */
    public static float mapRange(float value, float min, float scale, float offset) {
        return (value - min) * scale + offset;
    }

    /**
     * Only a passes through NumberUtils.normalize; b, c and d are added as they are, and the int
     * sum can overflow.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return NumberUtils.normalize(a) + b + c + d;
    }

    public static int textLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /**
     * String.valueOf counts a null text as the four characters of "null", so null with offset 2
     * gives 6.
     */
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }

    /**
     * capacity only sizes the builder's initial buffer; the result is a, b and c joined whatever
     * their lengths.
     */
    public static String joinWithCapacity(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * Appends the view, its adapter, layout manager and context to the caller's builder, which
     * keeps any text already in it, and returns the full contents.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Mutates the passed builder as well as returning its contents.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Adds the parser's current position text after whatever sb already holds, then the suffix.
     */
    public static String appendPosition(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderConcat(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void reportException(Exception exception, Context context) {
        new com.startapp.android.publish.adsCommon.h.f(exception).a(context);
    }

    /**
     * Appends the exception's toString to the caller's prefix text and logs the result at error
     * level under tag; no stack trace is passed to Log.e.
     */
    public static void logException(Exception exception, StringBuilder sb, String tag) {
        sb.append(exception.toString());
        Log.e(tag, sb.toString());
    }

    /**
     * Writes prefix, ch and value into sb with no separator; for example, "a", ':' and "b" add
     * "a:b".
     */
    public static void appendWithChar(StringBuilder sb, String prefix, char ch, String value) {
        sb.append(prefix);
        sb.append(ch);
        sb.append(value);
    }
}
