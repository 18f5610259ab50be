/*
 * Packs a numeric kind, a target and a payload into one Runnable, so a single type can carry many
 * unrelated deferred actions to whatever executor or handler runs it. These actions include
 * sign-in result handling, media player and audio listener callbacks, JavaScript engine setup, ad
 * load callbacks, and measurement and upload service start-up. Each constructor fixes kind and
 * chooses which argument goes into target and which into payload, and that choice is not the same
 * across constructors. run() is one switch that casts both fields back according to kind, and it
 * keeps no state between runs. Kinds 0 to 28 have their own cases, and kind 29 falls to the
 * default branch, which calls a Callable and completes a TaskCompletion with the result.
 */
package app.connection;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.zzbyf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import app.account.AccountAccessor;
import app.account.ResolveAccountResponse;

import app.ads.AdErrorInfo;
import app.ads.AdLoadContext;
import app.ads.AdWebViewClient;
import app.ads.AdWebViewClientImpl;
import app.ads.AdsExecutors;
import app.ads.AdsRuntime;
import app.ads.AppSettingsLoader;
import app.ads.AudioEventListener;
import app.ads.BackgroundRunner;
import app.ads.CallbackTask;
import app.ads.ConfigFlag;
import app.ads.ConfigFlags;
import app.ads.CrashReporter;
import app.ads.DecoderStats;
import app.ads.EngineFuture;
import app.ads.EngineGmsgHandler;
import app.ads.EngineTimeoutTask;
import app.ads.EventReporter;
import app.ads.ExecutorWrapper;
import app.ads.GmsgWrapper;
import app.ads.HtmlLoadTask;
import app.ads.InterstitialLoader;
import app.ads.JsEngine;
import app.ads.JsEngineFactory;
import app.ads.LoadListenerAdapter;
import app.ads.NativeAdDelegate;
import app.ads.NativeAdResult;
import app.ads.PendingHolder;
import app.ads.PendingRequest;
import app.ads.PlatformUtil;
import app.ads.PlaybackFailure;
import app.ads.PlayerAdapter;
import app.ads.PlayerBridge;
import app.ads.PlayerEventListener;
import app.ads.PlayerEventReporter;
import app.ads.PlayerEventSink;
import app.ads.PlayerEventWrapper;
import app.ads.PlayerInternals;
import app.ads.PlayerListener;
import app.ads.QueuedMessage;
import app.ads.RemoteAdHolder;
import app.ads.RemoteAdInterface;
import app.ads.RendererEventListener;
import app.ads.RendererListenerDispatcher;
import app.ads.RewardedLoader;
import app.ads.SampleOutputs;
import app.ads.SdkState;
import app.ads.SdkVersionInfo;
import app.ads.SeekIndex;
import app.ads.SettableResult;
import app.ads.TaskExecutor;
import app.ads.TrackFormat;
import app.ads.UnseekableIndex;
import app.ads.WebViewOwner;

import app.concurrent.Checks;
import app.concurrent.ListenerAdapter;

import app.dispatch.AudioListenerDispatcher;

import app.dynamic.WrappedObject;

import app.holder.ValueHolder;

import app.logging.AdsLog;

import app.measurement.AnalyticsRecorder;
import app.measurement.AppInfoParcel;
import app.measurement.AudienceProcessor;
import app.measurement.ConfigOverrides;
import app.measurement.ConnectivityWatcher;
import app.measurement.ConsentSettings;
import app.measurement.DeviceInfoProvider;
import app.measurement.EventDatabase;
import app.measurement.FeatureFlag;
import app.measurement.FeatureFlags;
import app.measurement.LocalEventStore;
import app.measurement.LogChannel;
import app.measurement.MeasurementBinder;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementInit;
import app.measurement.MeasurementServiceInterface;
import app.measurement.RecordProcessor;
import app.measurement.ReferrerTracker;
import app.measurement.ServiceConnectionCallback;
import app.measurement.ServiceConnector;
import app.measurement.SessionManager;
import app.measurement.UploadAlarm;
import app.measurement.UploadService;
import app.measurement.UploadServiceConfig;
import app.measurement.UploadSettings;

import app.measurementapi.ConsentFlags;
import app.measurementapi.DynamiteCallback;
import app.measurementapi.RolloutFlags;
import app.measurementapi.StartupParams;

import app.overlay.OverlayLauncher;
import app.overlay.UrlLoadTask;

import app.platform.PackageInspector;

import app.result.ConnectionStatus;

import app.runtime.AdsServices;
import app.runtime.NativeAdController;

import app.session.SessionHost;

import app.signin.SignInResponse;

import app.tasks.CompletionListener;
import app.tasks.ListenerRegistration;
import app.tasks.PendingTask;
import app.tasks.TaskCompletion;

import app.util.MainThread;
import app.util.PairTask;
import app.util.SdkPreferences;
import app.util.ServiceTask;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {

    // Selects which task run() performs; set by the constructor used.
    public final int kind;
    /**
     * Holds one of the two constructor arguments; its type depends on kind, so every cast in run()
     * must match the constructor that set this field.
     */
    public final Object target;
    /**
     * Holds the other constructor argument; for kind 17 it is the WebView read from the owner when
     * the task is built, not when it runs.
     */
    public final Object payload;

    /**
     * Kind 0: run() checks the sign-in response and hands the account accessor and scopes to the
     * handler's client callbacks, or reports failure.
     */
    public TaskDispatcher(SignInHandler signInHandler, SignInResponse signInResponse) {
        this.kind = 0;
        this.target = signInHandler;
        this.payload = signInResponse;
    }

    /**
     * Kinds 6, 7 and 11 all take a String second argument, so the type of the first argument alone
     * picks the overload and therefore the kind.
     */
    public TaskDispatcher(SessionHost sessionHost, String str) {
        this.kind = 6;
        this.target = sessionHost;
        this.payload = str;
    }

    /**
     * Kind 1 stores the first argument in payload and the second in target, which is the reverse
     * of the sign-in constructor.
     */
    public TaskDispatcher(com.google.android.gms.internal.ads.c_2 c_2, SeekIndex seekIndex) {
        this.kind = 1;
        this.payload = c_2;
        this.target = seekIndex;
    }

    /**
     * Kinds 3 and 2 share the dispatcher type; the type of the second argument selects the
     * overload, and through it which audio callback run() makes.
     */
    public TaskDispatcher(AudioListenerDispatcher dispatcher, Exception exc) {
        this.kind = 3;
        this.payload = dispatcher;
        this.target = exc;
    }

    public TaskDispatcher(AudioListenerDispatcher dispatcher, DecoderStats decoderStats) {
        this.kind = 2;
        this.payload = dispatcher;
        this.target = decoderStats;
    }

    /**
     * Kind 28 keeps the registration in target and the pending task in payload.
     */
    public TaskDispatcher(ListenerRegistration registration, PendingTask task) {
        this.kind = 28;
        this.target = registration;
        this.payload = task;
    }

    /**
     * Kind 29 has no case of its own in run(); the default branch runs it, calling the Callable
     * and completing the TaskCompletion.
     */
    public TaskDispatcher(TaskCompletion completion, Callable callable) {
        this.kind = 29;
        this.payload = completion;
        this.target = callable;
    }

    /**
     * Kind 5: run() clears the holder's pending request and then resets every sample output.
     */
    public TaskDispatcher(SampleOutputs sampleOutputs, PendingHolder pendingHolder) {
        this.kind = 5;
        this.target = sampleOutputs;
        this.payload = pendingHolder;
    }

    /**
     * The WebView is captured here, so reassigning webViewOwner.webView later does not change
     * which WebView run() destroys.
     */
    public TaskDispatcher(WebViewOwner webViewOwner) {
        this.kind = 17;
        this.target = webViewOwner;
        this.payload = webViewOwner.webView;
    }

    /**
     * Kind 14 reports the error to an InterstitialLoader's listener through callbackTask.owner.
     */
    public TaskDispatcher(CallbackTask callbackTask, AdErrorInfo errorInfo) {
        this.kind = 14;
        this.payload = callbackTask;
        this.target = errorInfo;
    }

    /**
     * The three-argument overload selects kind 15, which casts callbackTask.owner to
     * RewardedLoader instead of InterstitialLoader.
     */
    public TaskDispatcher(CallbackTask callbackTask, AdErrorInfo errorInfo, AdLoadContext loadContext) {
        this.kind = 15;
        this.payload = callbackTask;
        this.target = errorInfo;
    }

    /**
     * Kind 8 builds a JavaScript engine from the factory's context and version info, then
     * completes or fails the future.
     */
    public TaskDispatcher(JsEngineFactory engineFactory, EngineFuture engineFuture) {
        this.kind = 8;
        this.payload = engineFactory;
        this.target = engineFuture;
    }

    /**
     * Kind 9 calls show on the remote ad interface, passing the wrapped object.
     */
    public TaskDispatcher(RemoteAdHolder remoteAdHolder, WrappedObject wrappedObject) {
        this.kind = 9;
        this.target = remoteAdHolder;
        this.payload = wrappedObject;
    }

    /**
     * Kind 4 may send audio format metadata as an event.
     */
    public TaskDispatcher(PlayerEventWrapper eventWrapper, TrackFormat trackFormat) {
        this.kind = 4;
        this.target = eventWrapper;
        this.payload = trackFormat;
    }

    /**
     * Kind 18 delivers a queued player message on the thread that runs this task.
     */
    public TaskDispatcher(PlayerInternals playerInternals, QueuedMessage message) {
        this.kind = 18;
        this.payload = playerInternals;
        this.target = message;
    }

    /**
     * Kind 19 notifies a renderer listener with the decoder stats.
     */
    public TaskDispatcher(RendererListenerDispatcher dispatcher, DecoderStats decoderStats) {
        this.kind = 19;
        this.payload = dispatcher;
        this.target = decoderStats;
    }

    /**
     * Kind 7 loads the script string into the engine's WebView.
     */
    public TaskDispatcher(JsEngine jsEngine, String str) {
        this.kind = 7;
        this.payload = jsEngine;
        this.target = str;
    }

    /**
     * Kind 11 reports the string as the detail of an exception event.
     */
    public TaskDispatcher(PlayerAdapter playerAdapter, String str) {
        this.kind = 11;
        this.payload = playerAdapter;
        this.target = str;
    }

    /**
     * Kind 10 launches an ad overlay described by the parcel.
     */
    public TaskDispatcher(zzbyf zzbyfVar, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 10;
        this.target = zzbyfVar;
        this.payload = adOverlayInfoParcel;
    }

    /**
     * Kind 16 delivers a loaded native ad result to the delegate's listener.
     */
    public TaskDispatcher(NativeAdController controller, NativeAdResult result) {
        this.kind = 16;
        this.payload = controller;
        this.target = result;
    }

    /**
     * Kind 12 forwards the runnable to the shared background executor.
     */
    public TaskDispatcher(BackgroundRunner backgroundRunner, Runnable runnable) {
        this.kind = 12;
        this.payload = backgroundRunner;
        this.target = runnable;
    }

    /**
     * Kind 13 completes the result from stored app settings.
     */
    public TaskDispatcher(AppSettingsLoader settingsLoader, SettableResult result) {
        this.kind = 13;
        this.payload = settingsLoader;
        this.target = result;
    }

    /**
     * Kind 22 queues a service task that carries the dynamite callback.
     */
    public TaskDispatcher(AppMeasurementDynamiteService appMeasurementDynamiteService, DynamiteCallback callback) {
        this.kind = 22;
        this.target = appMeasurementDynamiteService;
        this.payload = callback;
    }

    /**
     * Kind 21 applies the consent carried in the app info to the uploader.
     */
    public TaskDispatcher(MeasurementBinder binder, AppInfoParcel appInfo) {
        this.kind = 21;
        this.target = binder;
        this.payload = appInfo;
    }

    /**
     * Kinds 24 and 23 share the recorder type; a Boolean second argument selects kind 24, and an
     * AtomicReference selects kind 23.
     */
    public TaskDispatcher(AnalyticsRecorder recorder, Boolean bool) {
        this.kind = 24;
        this.target = recorder;
        this.payload = bool;
    }

    public TaskDispatcher(AnalyticsRecorder recorder, AtomicReference atomicReference) {
        this.kind = 23;
        this.target = recorder;
        this.payload = atomicReference;
    }

    /**
     * Kind 20 performs measurement runtime start-up, with the init data as payload.
     */
    public TaskDispatcher(com.google.android.gms.measurement.internal.d_2 d_2, MeasurementInit init) {
        this.kind = 20;
        this.target = d_2;
        this.payload = init;
    }

    /**
     * Kind 26 installs a newly connected service into the callback's connector.
     */
    public TaskDispatcher(ServiceConnectionCallback connectionCallback, MeasurementServiceInterface service) {
        this.kind = 26;
        this.target = connectionCallback;
        this.payload = service;
    }

    /**
     * Kind 25 sends the measurement-enabled state with the app info to the connected service.
     */
    public TaskDispatcher(ServiceConnector connector, AppInfoParcel appInfo) {
        this.kind = 25;
        this.target = connector;
        this.payload = appInfo;
    }

    /**
     * Kind 27 builds the upload service's components and starts processing.
     */
    public TaskDispatcher(UploadService uploadService, UploadServiceConfig serviceConfig) {
        this.kind = 27;
        this.target = uploadService;
        this.payload = serviceConfig;
    }

    /**
     * Selects the work by kind; most cases return directly, while cases 6 and 7 break out of the
     * switch, which ends run() the same way.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SignInHandler signInHandler = (SignInHandler) this.target;
                SignInResponse signInResponse = (SignInResponse) this.payload;
                // Throws NullPointerException for a null handler before any field of the response
                // is read.
                Objects.requireNonNull(signInHandler);
                // Success needs two checks in order, first the outer sign-in status and then the
                // status inside the account response; the first status that fails is the one
                // passed to onSignInFailed.
                ConnectionStatus status = signInResponse.connectionResult;
                if (status.isSuccess()) {
                    ResolveAccountResponse accountResponse = signInResponse.resolveAccountResponse;
                    status = accountResponse.connectionResult;
                    if (status.isSuccess()) {
                        SignInCallbacks callbacks = signInHandler.callbacks;
                        AccountAccessor accessor = accountResponse.getAccountAccessor();
                        Set<Scope> set = signInHandler.scopes;
                        // The handler's callbacks must be ApiClientManager.ClientCallbacks, or
                        // this cast throws ClassCastException.
                        ApiClientManager.ClientCallbacks clientCallbacks = (ApiClientManager.ClientCallbacks) callbacks;
                        Objects.requireNonNull(clientCallbacks);
                        // Accessor and scopes must both be non-null; if either is null, failure is
                        // reported with a new ConnectionStatus(4) rather than a status taken from
                        // the response.
                        if (accessor != null && set != null) {
                            // Both values are stored whether or not the service is bound;
                            // getRemoteService is called now only when serviceBound is already
                            // true.
                            clientCallbacks.accountAccessor = accessor;
                            clientCallbacks.scopes = set;
                            if (clientCallbacks.serviceBound) {
                                clientCallbacks.client.getRemoteService(accessor, set);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            clientCallbacks.onSignInFailed(new ConnectionStatus(4));
                        }
                    } else {
                        String valueOf = String.valueOf(status);
                        // The capacity is the status text length plus 48, the length of the fixed
                        // prefix; for example, a 20-character status gives a capacity of 68.
                        int length = valueOf.length() + 48;
                        StringBuilder sb = new StringBuilder(length);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(valueOf);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((ApiClientManager.ClientCallbacks) signInHandler.callbacks).onSignInFailed(status);
                    }
                } else {
                    ((ApiClientManager.ClientCallbacks) signInHandler.callbacks).onSignInFailed(status);
                }
                // Reached after success, after either kind of failure and after the null-response
                // case, so the sign-in client is disconnected once the callbacks have been told.
                signInHandler.signInClient.disconnect();
                return;
            }
            case 1: {
                com.google.android.gms.internal.ads.c_2 c_2 = (com.google.android.gms.internal.ads.c_2) this.payload;
                SeekIndex seekIndex = (SeekIndex) this.target;
                // K receives the given index only when D is null; otherwise it receives an
                // UnseekableIndex built from the sentinel value and 0, while L below is still read
                // from the given index.
                c_2.K = c_2.D == null ? seekIndex : new UnseekableIndex(-9223372036854775807L, 0L);
                c_2.L = seekIndex.getDurationUs();
                // Example: R equal to -1 together with a duration equal to the sentinel gives
                // true, so M is true and N is 7; any other R, or a real duration, gives false and
                // N is 1.
                boolean unknownLength = c_2.R == -1L && seekIndex.getDurationUs() == -9223372036854775807L;
                c_2.M = unknownLength;
                c_2.N = unknownLength ? 7 : 1;
                // This call reads L and M, so both must be set first; seekability is taken from
                // the given index, not from K.
                c_2.u.onSourceInfoRefreshed(c_2.L, seekIndex.isSeekable(), c_2.M);
                // The refresh above is sent regardless of H; only the call to i() depends on it.
                if (!c_2.H) {
                    c_2.i();
                }
                return;
            }
            case 2: {
                AudioListenerDispatcher dispatcher = (AudioListenerDispatcher) this.payload;
                DecoderStats decoderStats = (DecoderStats) this.target;
                // The dispatcher's listener must be an AudioEventListener, or the cast throws.
                AudioEventListener listener = (AudioEventListener) dispatcher.listener;
                int sdkInt = PlatformUtil.SDK_INT;
                listener.onAudioEnabled(decoderStats);
                return;
            }
            case 3: {
                AudioListenerDispatcher dispatcher = (AudioListenerDispatcher) this.payload;
                Exception exc = (Exception) this.target;
                AudioEventListener listener = (AudioEventListener) dispatcher.listener;
                int sdkInt = PlatformUtil.SDK_INT;
                listener.onAudioSinkError(exc);
                return;
            }
            case 4: {
                // Resolves the reporter through the bridge's listenerRef, whose value may be null
                // and is checked before use.
                PlayerListener playerListener = (PlayerListener) ((PlayerEventWrapper) this.target).listener;
                TrackFormat trackFormat = (TrackFormat) this.payload;
                EventReporter reporter = (PlayerEventSink) ((PlayerBridge) playerListener).listenerRef.get();
                ConfigFlag<Boolean> flag = ConfigFlags.AUDIO_METADATA_EVENTS;
                // The event is sent only when the config flag is on and both the reporter and the
                // format are non-null; the flag is read first.
                if (AdsRuntime.INSTANCE.flagStore.get(flag).booleanValue() && reporter != null && trackFormat != null) {
                    // The three format fields go under fixed keys, and a null field is still
                    // stored, because HashMap accepts null values.
                    HashMap hashMap = new HashMap<>();
                    hashMap.put("audioMime", trackFormat.containerMimeType);
                    hashMap.put("audioSampleMime", trackFormat.sampleMimeType);
                    hashMap.put("audioCodec", trackFormat.codecs);
                    reporter.dispatchEvent("onMetadataEvent", hashMap);
                }
                return;
            }
            case 5: {
                PendingHolder pendingHolder = (PendingHolder) this.payload;
                // Any pending request is dropped before the outputs are reset.
                if (((PendingRequest) pendingHolder.pending) != null) {
                    pendingHolder.pending = null;
                }
                // Size is read once before the loop, so the loop visits exactly the outputs
                // present at this point and does nothing when there are none.
                int size = ((SampleOutputs) this.target).outputs.size();
                int i = 0;
                while (i < size) {
                    ((SampleOutputs) this.target).outputs.valueAt(i).reset();
                    i++;
                }
                return;
            }
            case 6:
                break;
            case 7: {
                JsEngine jsEngine = (JsEngine) this.payload;
                String script = (String) this.target;
                // The script goes to the engine's WebView as given; nothing is added to it here.
                jsEngine.webView.loadScript(script);
                break;
            }
            case 8: {
                JsEngineFactory engineFactory = (JsEngineFactory) this.payload;
                EngineFuture engineFuture = (EngineFuture) this.target;
                Objects.requireNonNull(engineFactory);
                JsEngine jsEngine;
                // Building the engine constructs a WebView, which can throw; on any Throwable the
                // error is logged and reported under the factory method's name, the future fails,
                // and no handlers are registered.
                try {
                    Context context = engineFactory.context;
                    SdkVersionInfo versionInfo = engineFactory.versionInfo;
                    jsEngine = new JsEngine(context, versionInfo);
                } catch (Throwable th) {
                    AdsLog.logError("Error creating webview.", th);
                    SdkState sdkState = AdsServices.INSTANCE.state;
                    CrashReporter.getInstance(sdkState.context, sdkState.versionInfo).report(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    engineFuture.fail();
                    return;
                }
                // The load listener and the /jsLoaded and /requestReload handlers are all attached
                // before content is queued for loading below.
                CallbackTask callbackTask = new CallbackTask(engineFactory, engineFuture, jsEngine);
                AdWebViewClient webViewClient = jsEngine.webView.getAdWebViewClient();
                LoadListenerAdapter loadListener = new LoadListenerAdapter(callbackTask);
                ((AdWebViewClientImpl) webViewClient).loadListener = loadListener;
                EngineGmsgHandler loadedHandler = new EngineGmsgHandler(engineFactory, engineFuture, jsEngine);
                jsEngine.webView.addGmsgHandler("/jsLoaded", new GmsgWrapper(jsEngine, loadedHandler));
                // The reload handler needs a reference to itself, so the holder is created first,
                // passed to the handler's constructor and then filled with that handler.
                ValueHolder holder = new ValueHolder(4);
                EngineGmsgHandler reloadHandler = new EngineGmsgHandler(engineFactory, jsEngine, holder);
                holder.set(reloadHandler);
                jsEngine.webView.addGmsgHandler("/requestReload", new GmsgWrapper(jsEngine, reloadHandler));
                // The source picks the load path: text ending in .js is wrapped in a minimal HTML
                // page with a script tag, text starting with <html> is loaded as markup, and
                // anything else is loaded as a URL. Example: engine.js takes the first path; text
                // that both starts with <html> and ends with .js also takes the first.
                if (engineFactory.source.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            engineFactory.source);
                    JsEngine.runOnUiThread(new PairTask(jsEngine, html));
                } else if (engineFactory.source.startsWith("<html>")) {
                    String source = engineFactory.source;
                    JsEngine.runOnUiThread(new HtmlLoadTask(jsEngine, source));
                } else {
                    String source = engineFactory.source;
                    JsEngine.runOnUiThread(new UrlLoadTask(jsEngine, source));
                }
                // The timeout task is posted to the main-thread handler unconditionally, 60000 ms
                // (60 seconds) from now.
                MainThread.HANDLER.postDelayed(new EngineTimeoutTask(engineFactory, engineFuture, jsEngine, 1), 60000L);
                return;
            }
            case 9:
                // A RemoteException from the remote call is logged as a warning and not rethrown;
                // other exceptions propagate out of run().
                try {
                    ((RemoteAdInterface) ((RemoteAdHolder) this.target).remote).show(com.google.android.gms.internal.ads.s_2.a((WrappedObject) this.payload));
                } catch (RemoteException e) {
                    AdsLog.logWarning("#007 Could not call remote method.", e);
                }
                return;
            case 10: {
                OverlayLauncher launcher = AdsServices.INSTANCE.overlayLauncher;
                OverlayLauncher.launch(((zzbyf) this.target).a, (AdOverlayInfoParcel) this.payload, true);
                return;
            }
            case 11: {
                PlayerAdapter playerAdapter = (PlayerAdapter) this.payload;
                String message = (String) this.target;
                PlayerEventListener eventListener = playerAdapter.eventListener;
                // No event is sent when the adapter has no listener; otherwise the message goes
                // out as an exception event, with fixed text under what and the message under
                // extra.
                if (eventListener != null) {
                    ((PlayerEventReporter) eventListener).reportEvent("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                return;
            }
            case 12: {
                BackgroundRunner backgroundRunner = (BackgroundRunner) this.payload;
                Runnable runnable = (Runnable) this.target;
                // The runnable is not run on the current thread; it is paired with the runner and
                // handed to the shared background executor.
                TaskExecutor executor = AdsExecutors.BACKGROUND;
                PairTask task = new PairTask(backgroundRunner, runnable);
                ((ExecutorWrapper) executor).execute(task);
                return;
            }
            case 13: {
                SettableResult result = (SettableResult) this.target;
                // A non-empty stored server config completes the result with that value; a null or
                // empty one completes it exceptionally with a plain Exception.
                String serverConfig = ((SdkPreferences) AdsServices.INSTANCE.state.getPreferences()).getAppSettings().serverConfig;
                if (!TextUtils.isEmpty(serverConfig)) {
                    result.set(serverConfig);
                } else {
                    result.setException(new Exception());
                }
                return;
            }
            case 14: {
                CallbackTask callbackTask = (CallbackTask) this.payload;
                AdErrorInfo errorInfo = (AdErrorInfo) this.target;
                ((InterstitialLoader) callbackTask.owner).listener.onAdLoadFailed(errorInfo);
                return;
            }
            case 15: {
                CallbackTask callbackTask = (CallbackTask) this.payload;
                AdErrorInfo errorInfo = (AdErrorInfo) this.target;
                ((RewardedLoader) callbackTask.owner).listener.onAdLoadFailed(errorInfo);
                return;
            }
            case 16: {
                NativeAdController controller = (NativeAdController) this.payload;
                NativeAdResult result = (NativeAdResult) this.target;
                ((NativeAdDelegate) controller.delegate).listener.onAdLoaded(result);
                return;
            }
            case 17:
                ((WebView) this.payload).destroy();
                return;
            case 18: {
                QueuedMessage message = (QueuedMessage) this.target;
                try {
                    // PlaybackFailure is checked and run() cannot throw it, so it is logged and
                    // rethrown wrapped in a RuntimeException.
                    PlayerInternals.deliverMessage(message);
                    return;
                } catch (PlaybackFailure e) {
                    g3_2.g("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                RendererListenerDispatcher dispatcher = (RendererListenerDispatcher) this.payload;
                DecoderStats decoderStats = (DecoderStats) this.target;
                Objects.requireNonNull(dispatcher);
                synchronized (decoderStats) {
                }
                // The dispatcher's listener must be a RendererEventListener, or the cast throws.
                RendererEventListener listener = (RendererEventListener) dispatcher.listener;
                int sdkInt = PlatformUtil.SDK_INT;
                listener.onRendererDisabled(decoderStats);
                return;
            }
            case 20: {
                com.google.android.gms.measurement.internal.d_2 runtime = (com.google.android.gms.measurement.internal.d_2) this.target;
                MeasurementInit init = (MeasurementInit) this.payload;
                // The worker-thread check runs before any component is created.
                runtime.c().checkOnWorkerThread();
                Objects.requireNonNull(runtime.g.runtime);
                // Components are created, initialized and stored in a fixed order: device info,
                // client info built with the init timestamp, local event store, then service
                // connector; after that, two existing components are started.
                DeviceInfoProvider deviceInfo = new DeviceInfoProvider(runtime);
                deviceInfo.initializeComponent();
                runtime.v = deviceInfo;
                com.google.android.gms.measurement.internal.a_2 clientInfo = new com.google.android.gms.measurement.internal.a_2(runtime,
                        init.timestamp);
                clientInfo.h();
                runtime.w = clientInfo;
                LocalEventStore eventStore = new LocalEventStore(runtime);
                eventStore.initialize();
                runtime.t = eventStore;
                ServiceConnector connector = new ServiceConnector(runtime);
                connector.initialize();
                runtime.u = connector;
                runtime.l.startUp();
                runtime.h.startUp();
                com.google.android.gms.measurement.internal.a_2 registered = runtime.w;
                // Client info may be registered only once; a second attempt throws
                // IllegalStateException before the counter below is incremented.
                if (registered.b) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registered.j();
                registered.a.F.incrementAndGet();
                registered.b = true;
                LogChannel infoLog = runtime.z().info;
                runtime.g.getVersion();
                infoLog.log("App measurement initialized, version", 42097L);
                runtime.z().info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = clientInfo.k();
                // The faster-debug hint is logged only when runtime.b is empty. When R accepts the
                // app id, the disable command is shown; otherwise the enable command is shown with
                // the id appended, and a null id appears as the text null.
                if (TextUtils.isEmpty(runtime.b)) {
                    if (runtime.B().R(appId)) {
                        runtime.z().info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        LogChannel logChannel = runtime.z().info;
                        String valueOf = String.valueOf(appId);
                        logChannel.log(valueOf.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(valueOf) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                runtime.z().debug.log("Debug-level message logging enabled");
                // A mismatch between E and the counter incremented above only logs both values as
                // a warning; start-up continues.
                if (runtime.E != runtime.F.get()) {
                    runtime.z().warning.log("Not all components initialized", runtime.E, runtime.F.get());
                }
                runtime.x = true;
                // Component start-up ends here; the rest of this case handles consent, first-open
                // time and app id bookkeeping on the same runtime, read again from target.
                com.google.android.gms.measurement.internal.d_2 measurement = (com.google.android.gms.measurement.internal.d_2) this.target;
                StartupParams startupParams = ((MeasurementInit) this.payload).startupParams;
                measurement.c().checkOnWorkerThread();
                ConsentSettings storedConsent = measurement.s().n();
                com.google.android.gms.measurement.internal.c_2 storage = measurement.s();
                com.google.android.gms.measurement.internal.d_2 storageOwner = storage.a;
                storage.f();
                SharedPreferences preferences = storage.m();
                // consentSource starts at 100, the same default used when no consent_source is
                // stored; it becomes -10 only for manifest consent and 30 only for consent taken
                // from the startup params.
                int consentSource = 100;
                int storedSource = preferences.getInt("consent_source", 100);
                MeasurementConfig config = measurement.g;
                com.google.android.gms.measurement.internal.d_2 configOwner = config.runtime;
                Boolean adStorage = config.getManifestFlag("google_analytics_default_allow_ad_storage");
                MeasurementConfig config2 = measurement.g;
                com.google.android.gms.measurement.internal.d_2 configOwner2 = config2.runtime;
                Boolean analyticsStorage = config2.getManifestFlag("google_analytics_default_allow_analytics_storage");
                ConsentSettings initialConsent;
                // Manifest defaults are used when at least one of the two manifest flags is set
                // and s(-10) returns true; both flags, either of which may be null, then build the
                // consent with source -10.
                if (adStorage == null && analyticsStorage == null || !measurement.s().s(-10)) {
                    // Otherwise, when l() is non-empty and the stored source is 0, 10, 30 or 40,
                    // consent is set to EMPTY with source -10 and nothing else is applied.
                    // Example: a stored source of 100 skips this and falls through to the
                    // startup-params check.
                    if (!TextUtils.isEmpty(measurement.p().l())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        measurement.u().setConsent(ConsentSettings.EMPTY, -10, measurement.G);
                        initialConsent = null;
                    } else {
                        ConsentFlags.SUPPLIER.get().isEnabled();
                        // Startup consent is parsed only when the skip-with-app-id feature is off
                        // or l() is empty, the params carry consent data, and s(30) returns true;
                        // a parsed value equal to EMPTY is dropped.
                        if ((!measurement.g.isFeatureEnabled(null, FeatureFlags.SKIP_INIT_CONSENT_WITH_APP_ID) || TextUtils.isEmpty(measurement.p().l()))
                                && startupParams != null && startupParams.consentData != null && measurement.s().s(30)) {
                            initialConsent = ConsentSettings.fromString(startupParams.consentData);
                            if (!initialConsent.equals(ConsentSettings.EMPTY)) {
                                consentSource = 30;
                            } else {
                                initialConsent = null;
                            }
                        } else {
                            initialConsent = null;
                        }
                    }
                } else {
                    initialConsent = new ConsentSettings(adStorage, analyticsStorage);
                    consentSource = -10;
                }
                // A chosen consent is stored with its source and also replaces the value read at
                // the start, so applyConsent sees the new consent.
                if (initialConsent != null) {
                    measurement.u().setConsent(initialConsent, consentSource, measurement.G);
                    storedConsent = initialConsent;
                }
                measurement.u().applyConsent(storedConsent);
                // First-open time is written only while the stored value is 0, so later runs keep
                // the first value written.
                if (measurement.s().e.get() == 0L) {
                    measurement.z().verbose.log("Persisting first open", measurement.G);
                    measurement.s().e.set(measurement.G);
                }
                ReferrerTracker referrerTracker = measurement.u().referrerTracker;
                if (referrerTracker.isEnabled() && referrerTracker.isPending()) {
                    referrerTracker.runtime.s().t.set(null);
                }
                // When g() is false, only diagnostics follow, and only if e() is true: both
                // permission checks always run, while the receiver and service checks run only for
                // apps that are not instant apps and not package-side.
                if (!measurement.g()) {
                    if (measurement.e()) {
                        if (!measurement.B().Q("android.permission.INTERNET")) {
                            measurement.z().warning.log("App is missing INTERNET permission");
                        }
                        if (!measurement.B().Q("android.permission.ACCESS_NETWORK_STATE")) {
                            measurement.z().warning.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        if (!PackageInspector.of(measurement.a).isInstantApp() && !measurement.g.isPackageSide()) {
                            if (!com.google.android.gms.measurement.internal.f_2.W(measurement.a)) {
                                measurement.z().warning.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!com.google.android.gms.measurement.internal.f_2.X(measurement.a)) {
                                measurement.z().warning.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        measurement.z().warning.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // The labelled block is left early when both l() and the client info's l are
                    // empty, which skips the id comparison and storage.
                    appIdCheck: {
                        if (TextUtils.isEmpty(measurement.p().l())) {
                            com.google.android.gms.measurement.internal.a_2 currentClientInfo = measurement.p();
                            currentClientInfo.g();
                            if (TextUtils.isEmpty(currentClientInfo.l)) {
                                break appIdCheck;
                            }
                        }
                        com.google.android.gms.measurement.internal.f_2 utils = measurement.B();
                        String gmpAppId = measurement.p().l();
                        com.google.android.gms.measurement.internal.c_2 prefsStore = measurement.s();
                        prefsStore.f();
                        String storedGmpAppId = prefsStore.m().getString("gmp_app_id", null);
                        com.google.android.gms.measurement.internal.a_2 admobClientInfo = measurement.p();
                        admobClientInfo.g();
                        String admobAppId = admobClientInfo.l;
                        com.google.android.gms.measurement.internal.c_2 prefsStore2 = measurement.s();
                        prefsStore2.f();
                        // When Z returns true for the current and stored ids, all preferences are
                        // cleared, and the earlier enabled flag is written back if it was
                        // non-null. Data is then reset, the connection is dropped and reopened,
                        // first-open time is set to G, and f is cleared.
                        if (utils.Z(gmpAppId, storedGmpAppId, admobAppId, prefsStore2.m().getString("admob_app_id", null))) {
                            measurement.z().info.log("Rechecking which service to use due to a GMP App Id change");
                            com.google.android.gms.measurement.internal.c_2 prefsStore3 = measurement.s();
                            prefsStore3.f();
                            Boolean previouslyEnabled = prefsStore3.o();
                            SharedPreferences.Editor editor = prefsStore3.m().edit();
                            editor.clear();
                            editor.apply();
                            if (previouslyEnabled != null) {
                                prefsStore3.p(previouslyEnabled);
                            }
                            measurement.q().resetData();
                            measurement.u.disconnect();
                            measurement.u.reconnect();
                            measurement.s().e.set(measurement.G);
                            measurement.s().f.set(null);
                        }
                        // The current ids are stored after the comparison, so the next start
                        // compares against these values.
                        com.google.android.gms.measurement.internal.c_2 prefsStore4 = measurement.s();
                        String newGmpAppId = measurement.p().l();
                        prefsStore4.f();
                        SharedPreferences.Editor editor = prefsStore4.m().edit();
                        editor.putString("gmp_app_id", newGmpAppId);
                        editor.apply();
                        com.google.android.gms.measurement.internal.c_2 prefsStore5 = measurement.s();
                        com.google.android.gms.measurement.internal.a_2 newClientInfo = measurement.p();
                        newClientInfo.g();
                        String newAdmobAppId = newClientInfo.l;
                        prefsStore5.f();
                        SharedPreferences.Editor editor2 = prefsStore5.m().edit();
                        editor2.putString("admob_app_id", newAdmobAppId);
                        editor2.apply();
                    }
                    // f is cleared when analytics is not allowed, before its value is copied into
                    // the recorder's cached instance id.
                    if (!measurement.s().n().isAnalyticsAllowed()) {
                        measurement.s().f.set(null);
                    }
                    AnalyticsRecorder recorder = measurement.u();
                    String instanceId = measurement.s().f.get();
                    recorder.cachedInstanceId.set(instanceId);
                    RolloutFlags.isEnabled();
                    if (measurement.g.isFeatureEnabled(null, FeatureFlags.REMOTE_CONFIG_ROLLOUTS)) {
                        com.google.android.gms.measurement.internal.e_2 classChecker = measurement.B();
                        // The class lookup only tests whether the class is present; if it is
                        // missing and s holds a non-empty value, a notice is logged and s is
                        // cleared.
                        try {
                            classChecker.a.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        } catch (ClassNotFoundException unused) {
                            if (!TextUtils.isEmpty(measurement.s().s.get())) {
                                measurement.z().notice.log("Remote config removed with active feature rollouts");
                                measurement.s().s.set(null);
                            }
                        }
                    }
                    // With both ids empty, m is set and the case returns early, so none of the
                    // collection, session or service steps below run.
                    if (TextUtils.isEmpty(measurement.p().l())) {
                        com.google.android.gms.measurement.internal.a_2 currentClientInfo = measurement.p();
                        currentClientInfo.g();
                        if (TextUtils.isEmpty(currentClientInfo.l)) {
                            measurement.s().m.set(true);
                            return;
                        }
                    }
                    boolean enabled = measurement.e();
                    SharedPreferences sharedPreferences = measurement.s().c;
                    // The deferred-collection preference is written as the inverse of e() only
                    // when neither the preferences nor the config already set it; null preferences
                    // count as not set.
                    if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !measurement.g.isDeferredCollectionSet()) {
                        measurement.s().q(!enabled);
                    }
                    if (enabled) {
                        measurement.u().startCollection();
                    }
                    // Session tracking starts and an instance id is requested into a fresh
                    // reference that nothing here reads. A service task is then queued with newly
                    // built app info and the stored bundle.
                    measurement.A().sessionTracker.start();
                    measurement.x().requestInstanceId(new AtomicReference<>());
                    ServiceConnector serviceConnector = measurement.x();
                    Bundle bundle = measurement.s().v.get();
                    serviceConnector.checkOnWorkerThread();
                    serviceConnector.checkInitialized();
                    AppInfoParcel appInfo = serviceConnector.buildAppInfo(false);
                    serviceConnector.runOnService(new ServiceTask(serviceConnector, appInfo, bundle));
                }
                // m is set on every normal path out of this case, including the early return
                // above.
                measurement.s().m.set(true);
                return;
            }
            case 21: {
                ((MeasurementBinder) this.target).uploader.ensureStarted();
                UploadService uploader = ((MeasurementBinder) this.target).uploader;
                AppInfoParcel appInfo = (AppInfoParcel) this.payload;
                uploader.getScheduler().checkOnWorkerThread();
                uploader.checkStarted();
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appInfo.packageName);
                ConsentSettings consent = ConsentSettings.fromSerialized(appInfo.consentSerialized);
                // The previous consent must be read before storeConsent overwrites it; the new
                // consent is always stored, and handleConsentGrant runs only when
                // hasNewGrants(previousConsent) is true.
                ConsentSettings previousConsent = uploader.getStoredConsent(appInfo.packageName);
                uploader.getLog().verbose.log("Setting consent, package, consent", appInfo.packageName, consent);
                uploader.storeConsent(appInfo.packageName, consent);
                if (consent.hasNewGrants(previousConsent)) {
                    uploader.handleConsentGrant(appInfo);
                }
                return;
            }
            case 22: {
                ServiceConnector connector = ((AppMeasurementDynamiteService) this.target).p.x();
                DynamiteCallback callback = (DynamiteCallback) this.payload;
                // Must run on the worker thread after the connector is initialized; the task runs
                // against the service with app info built without the true option.
                connector.checkOnWorkerThread();
                connector.checkInitialized();
                AppInfoParcel appInfo = connector.buildAppInfo(false);
                connector.runOnService(new ServiceTask(connector, appInfo, callback));
                return;
            }
            case 23:
                // A caller waiting on this AtomicReference is woken by the notify in the finally
                // block, so it is released even if computing the value throws; notify needs the
                // monitor, which this block holds.
                synchronized ((AtomicReference) this.payload) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.payload;
                        AnalyticsRecorder recorder = (AnalyticsRecorder) this.target;
                        MeasurementConfig config = recorder.runtime.g;
                        String appId = recorder.runtime.p().k();
                        FeatureFlag flag = FeatureFlags.INSTANCE_ID_VALUE;
                        Objects.requireNonNull(config);
                        // A null app id skips the override lookup and passes null to flag.get.
                        atomicReference.set((String) flag.get(appId != null ? config.overrides.getOverride(appId, flag.key) : null));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
            case 24:
                ((AnalyticsRecorder) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 25: {
                ServiceConnector connector = (ServiceConnector) this.target;
                MeasurementServiceInterface service = connector.service;
                // Without a service only a warning is logged. With one, the payload must be
                // non-null, the idle timer is reset after a successful send, and a RemoteException
                // is logged rather than rethrown.
                if (service == null) {
                    connector.runtime.z().warning.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        Objects.requireNonNull((AppInfoParcel) this.payload, "null reference");
                        service.sendMeasurementEnabled((AppInfoParcel) this.payload);
                        ((ServiceConnector) this.target).resetIdleTimer();
                    } catch (RemoteException e) {
                        ((ServiceConnector) this.target).runtime.z().warning.log("Failed to send measurementEnabled to the service", e);
                    }
                }
                return;
            }
            case 26:
                // Runs under the callback's lock: connecting is cleared first, and the service is
                // installed only when isConnected() is false, so an existing connection is left in
                // place.
                synchronized ((ServiceConnectionCallback) this.target) {
                    ((ServiceConnectionCallback) this.target).connecting = false;
                    if (!((ServiceConnectionCallback) this.target).connector.isConnected()) {
                        ((ServiceConnectionCallback) this.target).connector.runtime.z().debug.log("Connected to remote service");
                        ServiceConnector connector = ((ServiceConnectionCallback) this.target).connector;
                        MeasurementServiceInterface service = (MeasurementServiceInterface) this.payload;
                        connector.checkOnWorkerThread();
                        Objects.requireNonNull(service, "null reference");
                        // The idle timer is reset and the queue flushed only after the service is
                        // stored, so queued work goes to the new service.
                        connector.service = service;
                        connector.resetIdleTimer();
                        connector.flushQueue();
                    }
                }
                return;
            case 27: {
                UploadService uploadService = (UploadService) this.target;
                UploadServiceConfig serviceConfig = (UploadServiceConfig) this.payload;
                // Components are built on the worker thread in a fixed order, each initialized
                // before it is stored; the overrides must be non-null before they are copied into
                // the config.
                uploadService.getScheduler().checkOnWorkerThread();
                uploadService.connectivityWatcher = new ConnectivityWatcher(uploadService);
                EventDatabase database = new EventDatabase(uploadService);
                database.initialize();
                uploadService.database = database;
                MeasurementConfig config = uploadService.getConfig();
                ConfigOverrides overrides = uploadService.configOverrides;
                Objects.requireNonNull(overrides, "null reference");
                config.overrides = overrides;
                UploadSettings settings = new UploadSettings(uploadService);
                settings.initialize();
                uploadService.settings = settings;
                RecordProcessor recordProcessor = new RecordProcessor(uploadService);
                recordProcessor.initialize();
                uploadService.recordProcessor = recordProcessor;
                SessionManager sessionManager = new SessionManager(uploadService);
                sessionManager.initialize();
                uploadService.sessionManager = sessionManager;
                AudienceProcessor audienceProcessor = new AudienceProcessor(uploadService);
                audienceProcessor.initialize();
                uploadService.audienceProcessor = audienceProcessor;
                uploadService.uploadAlarm = new UploadAlarm(uploadService);
                // A count mismatch only logs a warning; started is set either way.
                if (uploadService.expectedComponents != uploadService.initializedComponents) {
                    uploadService.getLog().warning.log("Not all upload components initialized", uploadService.expectedComponents, uploadService.initializedComponents);
                }
                uploadService.started = true;
                // The second phase reads target again: the database must be initialized, stale
                // entries are purged, the first run time is set once while it is still 0, and then
                // processing starts.
                UploadService readyService = (UploadService) this.target;
                readyService.getScheduler().checkOnWorkerThread();
                EventDatabase openDatabase = readyService.database;
                UploadService.requireInitialized(openDatabase);
                openDatabase.purgeStale();
                if (readyService.settings.firstRunTime.get() == 0L) {
                    readyService.settings.firstRunTime.set(readyService.getClock().currentTimeMillis());
                }
                readyService.startProcessing();
                return;
            }
            case 28:
                synchronized (((ListenerRegistration) this.target).lock) {
                    if ((CompletionListener) ((ListenerRegistration) this.target).listener != null) {
                        CompletionListener listener = (CompletionListener) ((ListenerRegistration) this.target).listener;
                        PendingTask task = (PendingTask) this.payload;
                        Checks.checkNotNull(((ListenerAdapter) listener).target);
                        throw null;
                    }
                }
                return;
            default:
                // Reached by kind 29: the Callable's return value completes the TaskCompletion,
                // and any Exception it throws completes it exceptionally instead; Errors are not
                // caught.
                try {
                    ((TaskCompletion) this.payload).setResult(((Callable) this.target).call());
                } catch (Exception e) {
                    ((TaskCompletion) this.payload).setException(e);
                }
                return;
        }
    }
}
