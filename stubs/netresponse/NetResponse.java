// Stand-in for the Pangle SDK's network response.
package netresponse;

public class NetResponse {
    public boolean success;
    public String body;
}
