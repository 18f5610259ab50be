// Stand-in for the descriptor library's descriptor data: plain.
package a9;

public class g0_2 {
}
