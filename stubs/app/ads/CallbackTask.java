// Stand-in for the ads SDK's callback task: holds its owner.
package app.ads;

public class CallbackTask {
    public final Object owner;

    public CallbackTask(Object owner, EngineFuture future, JsEngine engine) {
        this.owner = owner;
    }
}
