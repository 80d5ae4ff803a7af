// Stand-in for the renamed billing client's inventory; the Play billing service is not here.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports the products of each queried type: owned only when a test put the sku in the stand-in
 * store; no store gives product details.
 */
public class Inventory {
    public void queryAsync(Query query, Listener listener) {
        Result result = new Result();
        for (Map.Entry<String, List<String>> entry : query.productIds.entrySet()) {
            Products products = new Products();
            for (String sku : entry.getValue()) {
                if (BillingHelper.purchasedSkus.contains(sku)) {
                    products.purchased.add(sku);
                }
            }
            result.products.put(entry.getKey(), products);
        }
        listener.onInventoryLoaded(result);
    }

    public static class Query {
        final Map<String, List<String>> productIds = new HashMap<>();

        public static Query create() {
            return new Query();
        }

        public Query reset() {
            productIds.clear();
            return this;
        }

        public Query addProductIds(String productType, List<String> skus) {
            productIds.put(productType, new ArrayList<>(skus));
            return this;
        }
    }

    public interface Listener {
        void onInventoryLoaded(Result result);
    }

    public static class Result {
        final Map<String, Products> products = new HashMap<>();

        public int size() {
            return products.size();
        }

        public Products getProducts(String productType) {
            return products.get(productType);
        }
    }

    public static class Products {
        final List<String> purchased = new ArrayList<>();

        public boolean isPurchased(String sku) {
            return purchased.contains(sku);
        }

        public ProductDetails getProduct(String sku) {
            return null;
        }
    }
}
