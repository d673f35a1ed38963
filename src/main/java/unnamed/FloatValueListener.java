/*
 * Two callbacks for a float progress value: one for each change and one for the final value.
 */
package unnamed;

public interface FloatValueListener {
    public void onProgressChanged(float newProgressValue);
    public void onProgressFinished(float finalProgressValue);
}
