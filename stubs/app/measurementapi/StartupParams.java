// Stand-in for the measurement API's start-up parameters: the consent text.
package app.measurementapi;

public class StartupParams {
    public String consentData;
}
