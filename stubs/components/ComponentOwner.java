// Stand-in for the DI library's interface of an object that owns a generated component.
package components;

public interface ComponentOwner {
    Object generatedComponent();
}
