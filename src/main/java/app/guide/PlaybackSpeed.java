/*
 * Three playback speed constants, LOW, NORMAL and HIGH, declared with the factors 0.5, 1.0 and
 * 1.5.
 */
package app.guide;

public enum PlaybackSpeed {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    PlaybackSpeed(float floatValue) {

    }
}
