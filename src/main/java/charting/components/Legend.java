package charting.components;

/**
 * The chart legend. The charts here keep it switched off and draw no legend.
 */
public class Legend extends ComponentBase {
}
