// Stand-in for the measurement SDK's log level channel: plain, records the last message.
package app.measurement;

public class LogChannel {
    public String last;

    public void log(String message, Object... args) {
        last = message;
    }
}
