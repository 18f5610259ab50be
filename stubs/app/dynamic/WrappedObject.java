// Stand-in for the dynamic-loading object wrapper: plain.
package app.dynamic;

public class WrappedObject {
}
