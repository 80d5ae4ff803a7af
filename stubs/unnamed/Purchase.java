// Stand-in for the renamed billing client's purchase record.
package unnamed;

public class Purchase {
    public final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }
}
