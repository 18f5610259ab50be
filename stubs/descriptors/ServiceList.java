// Stand-in for the descriptor library's service list: plain.
package descriptors;

public class ServiceList {
}
