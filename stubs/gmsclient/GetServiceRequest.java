// Stand-in for the Play services get-service request: plain, two fields.
package gmsclient;

public class GetServiceRequest {
    public int serviceId;
    public String callingPackage;
}
