/* Stand-in for the mobile ads SDK's ad request (an ad service, not rebuilt): it carries nothing. */
package v2;

public class f_2 {
    /** The request's builder. */
    public static class a_2 {
    }

    public f_2(a_2 builder) {
    }
}
