// Stand-in for the Pangle SDK's network request.
package netrequest;

public class NetRequest {
    public String url;

    public netresponse.NetResponse execute() {
        return null;
    }
}
