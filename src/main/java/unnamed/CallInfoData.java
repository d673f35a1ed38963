/*
 * Plain holder of five public string fields with no behaviour; each stays null until assigned.
 */
package unnamed;

public class CallInfoData {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
}
