package listener;

/**
 * Told where a score bar drew its progress marker: its x position in the bar, and the marker's
 * location on the bar's scale.
 */
public interface ProgressMarkerListener {
    void onProgressMarkerDrawn(float x, float location);
}
