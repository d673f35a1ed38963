/*
 * Callback interface with a single method that receives a submitted text string.
 */
package unnamed;

public interface TextSubmitListener {
   void onTextSubmitted(String text);
}
