// Stand-in for the measurement SDK's upload service config: plain.
package app.measurement;

public class UploadServiceConfig {
}
