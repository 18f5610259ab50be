package app.connection;

import java.lang.ref.WeakReference;

/** Callback task that uses a weak reference to the connection. */
public final class WeakCallbackTask extends ConnectionTask {

  public WeakReference<Connection> ref;

  public WeakCallbackTask(Connection connection) {
    super(0);
    this.ref = new WeakReference<>(connection);
  }

  @Override
  public final void run() {
    // If the connection has been garbage collected, the task ends without dispatching anything.
    Connection socialConnection = ref.get();
    if(socialConnection == null) {
      return;
    }
    Connection.dispatch(socialConnection);
  }
}
