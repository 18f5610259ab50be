// Stand-in for the descriptor library's descriptor data: plain.
package descriptors;

public class DescriptorData {
}
