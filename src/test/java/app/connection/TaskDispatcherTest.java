/*
 * Robolectric tests for TaskDispatcher, which is built from a target plus one or more arguments
 * and whose run() performs the action picked by that combination of types. Each test covers one
 * kind: sign-in results, background hand-off, callable completion, seek indices, player listeners,
 * the script engine, app settings, ad loaders, measurement start-up, service calls, consent,
 * upload start-up and listener registration. Some state is process-wide, such as the BACKGROUND
 * executor's queue and ConfigFlags, so a test clears or restores it around its use.
 */
package app.connection;

import static org.junit.Assert.*;

import android.os.RemoteException;
import app.dispatch.AudioListenerDispatcher;
import app.account.AccountAccessor;
import app.account.ResolveAccountResponse;
import app.ads.*;
import app.measurement.*;
import app.measurementapi.DynamiteCallback;
import app.result.ConnectionStatus;
import app.signin.SignInResponse;
import app.tasks.ListenerRegistration;
import app.tasks.PendingTask;
import app.tasks.TaskCompletion;
import app.util.PairTask;
import app.util.ServiceTask;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.d_2;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * An empty anonymous accessor; tests only check that this exact object is passed along.
     */
    private final AccountAccessor accessor = new AccountAccessor() {};
    /**
     * A one-scope set, also compared by identity to show the dispatcher hands over the same set.
     */
    private final Set<Scope> scopes = Collections.singleton(new Scope());

    /**
     * Runs one sign-in dispatch with the given sign-in and account status codes and returns the
     * handler; 0 in both codes is the success case the tests use. Every path, success or failure,
     * must leave the sign-in client disconnected, and that is asserted here for all callers.
     */
    private SignInHandler signIn(int signInCode, int accountCode, AccountAccessor accountAccessor, boolean bound) {
        SignInHandler handler = new SignInHandler();
        ApiClientManager.ClientCallbacks callbacks = new ApiClientManager.ClientCallbacks();
        callbacks.serviceBound = bound;
        handler.callbacks = callbacks;
        handler.scopes = scopes;
        SignInResponse response = new SignInResponse();
        response.connectionResult = new ConnectionStatus(signInCode);
        response.resolveAccountResponse = new ResolveAccountResponse();
        response.resolveAccountResponse.connectionResult = new ConnectionStatus(accountCode);
        response.resolveAccountResponse.accountAccessor = accountAccessor;
        // A SignInHandler with a SignInResponse is the pair of arguments that selects the sign-in
        // kind.
        new TaskDispatcher(handler, response).run();
        assertTrue(handler.signInClient.disconnected);
        return handler;
    }

    private static ApiClientManager.ClientCallbacks callbacks(SignInHandler handler) {
        // The dispatcher writes its results onto the handler's callbacks; the cast holds because
        // signIn always installs ClientCallbacks.
        return (ApiClientManager.ClientCallbacks) handler.callbacks;
    }

    @Test
    public void signInSuccessHandsAccessorAndScopesToTheBoundClient() {
        // A bound client receives the exact accessor and scopes objects and no failure is
        // recorded.
        ApiClientManager.ClientCallbacks bound = callbacks(signIn(0, 0, accessor, true));
        assertSame(accessor, bound.client.accessor);
        assertSame(scopes, bound.client.scopes);
        assertNull(bound.signInFailure);

        // Not bound yet: the values stay on the callbacks, no service request.
        ApiClientManager.ClientCallbacks unbound = callbacks(signIn(0, 0, accessor, false));
        assertSame(accessor, unbound.accountAccessor);
        assertSame(scopes, unbound.scopes);
        assertNull(unbound.client.accessor);
    }

    @Test
    public void signInFailuresReachTheCallbacksAndStillDisconnect() {
        // Each failure source reports its own code: sign-in code 8 comes back as 8, account code 7
        // as 7, and a null accessor gives status 4 with no accessor reaching the client.
        SignInHandler failed = signIn(8, 0, accessor, true);
        assertEquals(8, callbacks(failed).signInFailure.statusCode);
        assertEquals(7, callbacks(signIn(0, 7, accessor, true)).signInFailure.statusCode);
        ApiClientManager.ClientCallbacks noAccessor = callbacks(signIn(0, 0, null, true));
        assertEquals(4, noAccessor.signInFailure.statusCode);
        assertNull(noAccessor.client.accessor);
    }

    @Test
    public void backgroundKindHandsTheRunnableToTheExecutorWithoutRunningIt() {
        // BACKGROUND is declared through a wider type; the cast reaches the wrapper's queued list.
        ExecutorWrapper background = (ExecutorWrapper) AdsExecutors.BACKGROUND;
        // The queue is static and shared, so it is emptied first to make index 0 this test's
        // entry.
        background.queued.clear();
        BackgroundRunner runner = new BackgroundRunner();
        boolean[] ran = {false};
        Runnable runnable = () -> ran[0] = true;
        new TaskDispatcher(runner, runnable).run();
        // Runner and runnable are wrapped together in a PairTask and queued; the runnable is not
        // invoked on this thread, as ran[0] stays false.
        PairTask task = (PairTask) background.queued.get(0);
        assertSame(runner, task.first);
        assertSame(runnable, task.second);
        assertFalse(ran[0]);
    }

    @Test
    public void callableKindCompletesWithResultOrExceptionAndLetsErrorsThrough() {
        TaskCompletion<Object> done = new TaskCompletion<>();
        // A returned value completes the TaskCompletion with that result; a thrown checked
        // exception is stored as its exception, the same instance.
        new TaskDispatcher(done, () -> "value").run();
        assertEquals("value", done.result);

        TaskCompletion<Object> failed = new TaskCompletion<>();
        IOException error = new IOException("io");
        new TaskDispatcher(failed, () -> { throw error; }).run();
        assertSame(error, failed.exception);

        // Errors are not caught: a StackOverflowError escapes run() instead of being recorded on
        // the completion.
        TaskDispatcher erring = new TaskDispatcher(new TaskCompletion<>(), () -> { throw new StackOverflowError(); });
        assertThrows(StackOverflowError.class, erring::run);
    }

    @Test
    public void seekIndexKindKeepsOrReplacesTheIndexAndFlagsUnknownLength() {
        com.google.android.gms.internal.ads.c_2 period = new com.google.android.gms.internal.ads.c_2();
        // This duration value makes the index count as unknown length: the test expects it stored
        // as period.K, M set, N equal to 7, u flagged unknownLength and exactly one prepare.
        UnseekableIndex unknown = new UnseekableIndex(-9223372036854775807L, 0L);
        new TaskDispatcher(period, unknown).run();
        assertSame(unknown, period.K);
        assertTrue(period.M);
        assertEquals(7, period.N);
        assertTrue(period.u.unknownLength);
        assertEquals(1, period.prepares);

        // With D set and H true, dispatching a seekable 5000 us index leaves K reporting the
        // unknown duration rather than 5000 and sets N to 1, while u takes the seekable flag and
        // the 5000 duration; prepares stays at 1, so this path does not prepare again.
        period.D = new Object();
        period.H = true;
        SeekIndex known = new SeekIndex() {
            public long getDurationUs() { return 5000L; }
            public boolean isSeekable() { return true; }
        };
        new TaskDispatcher(period, known).run();
        assertEquals(-9223372036854775807L, period.K.getDurationUs());
        assertEquals(1, period.N);
        assertTrue(period.u.seekable);
        assertEquals(5000L, period.u.durationUs);
        assertEquals(1, period.prepares);
    }

    @Test
    public void playerKindsReachTheirListeners() {
        // Audio and renderer dispatchers forward the argument to the listener method matching its
        // type: DecoderStats to onAudioEnabled, an Exception to onAudioSinkError, and DecoderStats
        // on the renderer dispatcher to its single-method listener.
        AudioListenerDispatcher audio = new AudioListenerDispatcher();
        Object[] seen = new Object[3];
        audio.listener = new AudioEventListener() {
            public void onAudioEnabled(DecoderStats stats) { seen[0] = stats; }
            public void onAudioSinkError(Exception error) { seen[1] = error; }
        };
        DecoderStats stats = new DecoderStats();
        Exception sinkError = new Exception();
        new TaskDispatcher(audio, stats).run();
        new TaskDispatcher(audio, sinkError).run();
        RendererListenerDispatcher renderer = new RendererListenerDispatcher();
        renderer.listener = (RendererEventListener) s -> seen[2] = s;
        new TaskDispatcher(renderer, stats).run();
        assertArrayEquals(new Object[] {stats, sinkError, stats}, seen);

        // Metadata goes out only with the flag on and the sink still reachable.
        PlayerEventSink sink = new PlayerEventSink();
        PlayerBridge bridge = new PlayerBridge();
        // The bridge holds the sink only weakly; the local variable keeps it reachable for the
        // whole test.
        bridge.listenerRef = new java.lang.ref.WeakReference<>(sink);
        PlayerEventWrapper wrapper = new PlayerEventWrapper();
        wrapper.listener = bridge;
        TrackFormat format = new TrackFormat();
        format.sampleMimeType = "audio/mp4a-latm";
        // With the flag still off, nothing reaches the sink.
        new TaskDispatcher(wrapper, format).run();
        assertNull(sink.lastEvent);
        // The flag is static, so it is switched back in finally to keep later tests from seeing it
        // on.
        ConfigFlags.AUDIO_METADATA_EVENTS.value = true;
        try {
            new TaskDispatcher(wrapper, format).run();
        } finally {
            ConfigFlags.AUDIO_METADATA_EVENTS.value = false;
        }
        assertEquals("onMetadataEvent", sink.lastEvent);
        // The format's sampleMimeType travels under the audioSampleMime parameter.
        assertEquals("audio/mp4a-latm", sink.lastParams.get("audioSampleMime"));

        SampleOutputs outputs = new SampleOutputs();
        outputs.outputs.put(3, new SampleOutputs.Output());
        outputs.outputs.put(9, new SampleOutputs.Output());
        PendingHolder holder = new PendingHolder();
        holder.pending = new PendingRequest();
        // Dispatching a holder to the outputs clears its pending request and resets the output
        // under key 9 once; key 3 is not checked.
        new TaskDispatcher(outputs, holder).run();
        assertNull(holder.pending);
        assertEquals(1, outputs.outputs.get(9).resets);

        PlayerAdapter adapter = new PlayerAdapter();
        // With no eventListener the string is dropped without error; once a reporter is set, the
        // same kind reports an exception event carrying the string as its fourth parameter.
        new TaskDispatcher(adapter, "dropped").run();
        PlayerEventReporter reporter = new PlayerEventReporter();
        adapter.eventListener = reporter;
        new TaskDispatcher(adapter, "boom").run();
        assertEquals("exception", reporter.lastEvent);
        assertEquals("boom", reporter.lastParams[3]);

        QueuedMessage message = new QueuedMessage();
        // A queued message dispatched to the player internals ends up marked delivered.
        new TaskDispatcher(new PlayerInternals(), message).run();
        assertTrue(message.delivered);
    }

    @Test
    public void engineKindRegistersHandlersOrReportsACreationFailure() {
        // A factory with a context and script name creates the engine without failing the future;
        // with the context cleared, creation fails, the future is marked failed and CrashReporter
        // records the load call as the source.
        JsEngineFactory factory = new JsEngineFactory();
        factory.context = RuntimeEnvironment.getApplication();
        factory.source = "engine.js";
        EngineFuture future = new EngineFuture();
        new TaskDispatcher(factory, future).run();
        assertFalse(future.failed);

        factory.context = null;
        new TaskDispatcher(factory, future).run();
        assertTrue(future.failed);
        assertEquals("SdkJavascriptFactory.loadJavascriptEngine", CrashReporter.getInstance(null, null).lastSource);
    }

    @Test
    public void settingsKindFailsOnAMissingServerConfig() {
        // The settings object comes from the global AdsServices preferences, so serverConfig set
        // here is what AppSettingsLoader reads; it stays at the last value after the test.
        app.util.SdkPreferences.AppSettings settings = app.runtime.AdsServices.INSTANCE.state.getPreferences().getAppSettings();
        SettableResult missing = new SettableResult();
        settings.serverConfig = "";
        // With serverConfig blank the loader ends in an exception; in the second run the stored
        // text is returned unchanged as the value.
        new TaskDispatcher(new AppSettingsLoader(), missing).run();
        assertNotNull(missing.exception);
        SettableResult present = new SettableResult();
        settings.serverConfig = "{}";
        new TaskDispatcher(new AppSettingsLoader(), present).run();
        assertEquals("{}", present.value);
    }

    @Test
    public void loaderAndWebViewKindsReachTheirTargets() {
        AdErrorInfo error = new AdErrorInfo();
        AdErrorInfo[] failures = new AdErrorInfo[2];
        InterstitialLoader interstitial = new InterstitialLoader();
        interstitial.listener = e -> failures[0] = e;
        RewardedLoader rewarded = new RewardedLoader();
        rewarded.listener = e -> failures[1] = e;
        // Each loader is wrapped in a CallbackTask with two null extras; the two-argument form
        // reaches the interstitial listener and the form with an AdLoadContext reaches the
        // rewarded one, both with the same error object.
        new TaskDispatcher(new CallbackTask(interstitial, null, null), error).run();
        new TaskDispatcher(new CallbackTask(rewarded, null, null), error, new AdLoadContext()).run();
        assertArrayEquals(new Object[] {error, error}, failures);

        NativeAdResult loaded = new NativeAdResult();
        NativeAdResult[] got = new NativeAdResult[1];
        NativeAdDelegate delegate = new NativeAdDelegate();
        delegate.listener = r -> got[0] = r;
        app.runtime.NativeAdController controller = new app.runtime.NativeAdController();
        controller.delegate = delegate;
        // The controller passes the loaded result to its delegate's listener unchanged.
        new TaskDispatcher(controller, loaded).run();
        assertSame(loaded, got[0]);

        JsEngine engine = new JsEngine(RuntimeEnvironment.getApplication(), null);
        // A string dispatched to the engine is handed to its web view, which records it as
        // lastScript.
        new TaskDispatcher(engine, "run()").run();
        assertEquals("run()", engine.webView.lastScript);

        WebViewOwner owner = new WebViewOwner();
        owner.webView = new android.webkit.WebView(RuntimeEnvironment.getApplication());
        // These two kinds are only run to show they complete without throwing; nothing is
        // asserted.
        new TaskDispatcher(owner).run();
        new TaskDispatcher(new app.session.SessionHost(), "ignored").run();
    }

    /**
     * Builds a d_2 with w and u filled in, which the service, callback and instance-id tests need
     * before dispatching.
     */
    private static d_2 runtime() {
        d_2 runtime = new d_2(RuntimeEnvironment.getApplication());
        runtime.w = new a_2(runtime, 0L);
        runtime.u = new ServiceConnector(runtime);
        return runtime;
    }

    @Test
    public void measurementStartUpWiresComponentsAndSendsToTheService() {
        d_2 runtime = new d_2(RuntimeEnvironment.getApplication());
        MeasurementInit init = new MeasurementInit();
        new TaskDispatcher(runtime, init).run();
        assertTrue(runtime.x);
        assertTrue(runtime.w.b);
        assertTrue(runtime.s().m.get());
        assertEquals(runtime.G, (long) runtime.s().e.get());
        // With no app id the task stops before collection and the service call.
        assertFalse(runtime.u().collecting);
        assertTrue(runtime.u.sent.isEmpty());

        d_2 withAppId = new d_2(RuntimeEnvironment.getApplication());
        // With gmpAppId set, collection starts, a ServiceTask is sent, and the id is persisted
        // under gmp_app_id.
        withAppId.gmpAppId = "1:app";
        new TaskDispatcher(withAppId, init).run();
        assertTrue(withAppId.u().collecting);
        assertTrue(withAppId.u.sent.get(0) instanceof ServiceTask);
        assertEquals("1:app", withAppId.s().m().getString("gmp_app_id", null));

        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        // The service gets its runtime from runtime() so a connector exists; the callback rides
        // along as the extra of the first ServiceTask sent.
        service.p = runtime();
        DynamiteCallback callback = new DynamiteCallback();
        new TaskDispatcher(service, callback).run();
        assertSame(callback, ((ServiceTask) service.p.u.sent.get(0)).extra);
    }

    @Test
    public void instanceIdKindReadsTheOverrideOnlyWithAnAppId() {
        d_2 runtime = runtime();
        // The override is read only once w.appId is set: the first dispatch, without it, replaces
        // the old value with null.
        runtime.g.overrides.values.put("instance_id_value", "iid");
        AtomicReference<String> result = new AtomicReference<>("old");
        new TaskDispatcher(runtime.u(), result).run();
        assertNull(result.get());
        runtime.w.appId = "1:app";
        new TaskDispatcher(runtime.u(), result).run();
        assertEquals("iid", result.get());
        // A Boolean argument selects a different kind, which stores the value as
        // measurementEnabled on u().
        new TaskDispatcher(runtime.u(), Boolean.FALSE).run();
        assertEquals(Boolean.FALSE, runtime.u().measurementEnabled);
    }

    @Test
    public void consentKindHandlesGrantsOnlyWhenNew() {
        MeasurementBinder binder = new MeasurementBinder();
        binder.uploader = new UploadService();
        AppInfoParcel appInfo = new AppInfoParcel();
        appInfo.packageName = "pkg";
        appInfo.consentSerialized = "1-";
        // Dispatching the same appInfo twice records a single grant, and the stored consent for
        // pkg reports adStorage TRUE.
        new TaskDispatcher(binder, appInfo).run();
        new TaskDispatcher(binder, appInfo).run();
        assertEquals(1, binder.uploader.grants.size());
        assertEquals(Boolean.TRUE, binder.uploader.getStoredConsent("pkg").adStorage);
        appInfo.packageName = "";
        // A blank package name makes run() throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, new TaskDispatcher(binder, appInfo)::run);
    }

    @Test
    public void serviceKindsSendOrWarnAndAssignTheConnectedService() throws Exception {
        d_2 runtime = runtime();
        ServiceConnector connector = runtime.u;
        AppInfoParcel appInfo = new AppInfoParcel();
        // Three states of connector.service: none gives one warning text, a RemoteException gives
        // another, and a working service receives appInfo and counts one idle reset; the failures
        // leave idleResets at 0.
        new TaskDispatcher(connector, appInfo).run();
        assertEquals("Failed to send measurementEnabled to service", runtime.z().warning.last);
        connector.service = a -> { throw new RemoteException(); };
        new TaskDispatcher(connector, appInfo).run();
        assertEquals("Failed to send measurementEnabled to the service", runtime.z().warning.last);
        assertEquals(0, connector.idleResets);
        AppInfoParcel[] sent = new AppInfoParcel[1];
        connector.service = a -> sent[0] = a;
        new TaskDispatcher(connector, appInfo).run();
        assertSame(appInfo, sent[0]);
        assertEquals(1, connector.idleResets);

        ServiceConnectionCallback callback = new ServiceConnectionCallback();
        callback.connector = new ServiceConnector(runtime);
        callback.connecting = true;
        MeasurementServiceInterface service = a -> { };
        // A connecting callback assigns the service, clears connecting and flushes once; a second
        // service arriving afterwards is not assigned.
        new TaskDispatcher(callback, service).run();
        assertFalse(callback.connecting);
        assertSame(service, callback.connector.service);
        assertEquals(1, callback.connector.flushes);
        new TaskDispatcher(callback, (MeasurementServiceInterface) a -> { }).run();
        assertSame(service, callback.connector.service);
    }

    @Test
    public void uploadKindInitializesEveryComponentAndKeepsTheFirstRunTime() {
        UploadService upload = new UploadService();
        // Starting upload sets started and processing, initializes five components with no
        // warning, shares the config overrides, purges once and stores a nonzero first run time.
        new TaskDispatcher(upload, new UploadServiceConfig()).run();
        assertTrue(upload.started && upload.processing);
        assertEquals(5, upload.initializedComponents);
        assertNull(upload.getLog().warning.last);
        assertSame(upload.configOverrides, upload.getConfig().overrides);
        assertEquals(1, upload.database.purges);
        assertNotEquals(0L, (long) upload.settings.firstRunTime.get());

        UploadService again = new UploadService();
        // With six components expected, the same five initializations fall short and the warning
        // is logged.
        again.expectedComponents = 6;
        new TaskDispatcher(again, new UploadServiceConfig()).run();
        assertEquals("Not all upload components initialized", again.getLog().warning.last);
    }

    @Test
    public void listenerKindWithoutAListenerDoesNothing() {
        // A registration with no listener simply returns; the test passes if run() throws nothing.
        new TaskDispatcher(new ListenerRegistration(), new PendingTask()).run();
    }
}
