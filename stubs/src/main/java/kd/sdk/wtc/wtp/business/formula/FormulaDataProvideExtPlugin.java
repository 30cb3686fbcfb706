// Stand-in of the platform: the extension point through which a formula's item values are provided.
package kd.sdk.wtc.wtp.business.formula;

public interface FormulaDataProvideExtPlugin {

    void onDataProvide(OnDataProvideEvent event);
}
