// Stand-in for the measurement SDK's upload service: its components, consent store and plain answers.
package app.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each instance gets its own scheduler, log and config, and both start checks do nothing.
 * getStoredConsent gives EMPTY for an unknown package. requireInitialized throws until the
 * database's initialize has run.
 */
public class UploadService {
    public ConnectivityWatcher connectivityWatcher;
    public EventDatabase database;
    public ConfigOverrides configOverrides = new ConfigOverrides();
    public UploadSettings settings;
    public RecordProcessor recordProcessor;
    public SessionManager sessionManager;
    public AudienceProcessor audienceProcessor;
    public UploadAlarm uploadAlarm;
    public int expectedComponents = 5;
    public int initializedComponents;
    public boolean started;
    public boolean processing;
    public final Map<String, ConsentSettings> consents = new HashMap<>();
    public final List<AppInfoParcel> grants = new ArrayList<>();
    private final Scheduler scheduler = new Scheduler();
    private final MeasurementLog log = new MeasurementLog();
    private final MeasurementConfig config = new MeasurementConfig(null);

    public static void requireInitialized(EventDatabase database) {
        if (!database.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public MeasurementLog getLog() {
        return log;
    }

    public MeasurementConfig getConfig() {
        return config;
    }

    public Clock getClock() {
        return new Clock();
    }

    public void ensureStarted() {
    }

    public void checkStarted() {
    }

    public ConsentSettings getStoredConsent(String packageName) {
        ConsentSettings stored = consents.get(packageName);
        return stored != null ? stored : ConsentSettings.EMPTY;
    }

    public void storeConsent(String packageName, ConsentSettings consent) {
        consents.put(packageName, consent);
    }

    public void handleConsentGrant(AppInfoParcel appInfo) {
        grants.add(appInfo);
    }

    public void startProcessing() {
        processing = true;
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
