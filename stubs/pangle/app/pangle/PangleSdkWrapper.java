// Stand-in for the Pangle mediation adapter's SDK wrapper (in the adapter's package); no registry serves
// it. PangleChildDirectedSetter only holds it.
package app.pangle;

public final class PangleSdkWrapper {
}
