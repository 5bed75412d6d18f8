/*
 * Process-wide counter: getCountUpdate increments and returns false for the first five calls after
 * resetCount sets count to 0, then returns true.
 */
package obrolin.com.cvbuilder;

public class CountConstant {
    public static int count;
    public static int validCountInst;

    public static void resetCount() {
        count = 0;
    }

    public static boolean getCountUpdate() {
        if (count < 5) {
            count++;
            return false;
        } else {
            return true;
        }
    }

}
