// Stand-in for a Play Billing product list holder (library internal).
package billing;

public class ProductListHolder {
    public Object products;
}
