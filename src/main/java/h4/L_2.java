/*
 * Reply handler whose channel name ends in the method for its kind; any kind other than 4 gives
 * requestLoading.
 */
package h4;

/** The reply of kind 4 (onReceivedClientCertRequest) or 5 (requestLoading). */
public final class L_2 extends P2.a_2 {
    public L_2(int kind, G4.q_2 callback) {
        super(callback, "dev.flutter.pigeon.webview_flutter_android.WebViewClient."
                + (kind == 4 ? "onReceivedClientCertRequest" : "requestLoading"), kind);
    }
}
