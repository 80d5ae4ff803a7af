// Stand-in for the renamed billing client's product details (the store's price of a sku).
package unnamed;

public class ProductDetails {
    public String price;
}
