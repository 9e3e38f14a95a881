// Stand-in for the Vungle SDK's network Response (raw response and parsed body).
package net;

public class HttpResponse {
    public okhttp3.Response raw;
    public Object body;
}
