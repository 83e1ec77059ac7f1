/*
 * Names a product by code with a quantity; the quantity defaults to 0 and the code to null until
 * set, and neither is validated.
 */
package fr.jalterix.corelibrary.data.offer;

public class OptionalService {
    private String productCode;
    private int productQuantity;

    public String getProductCode() {
        return productCode;
    }

    public int getProductQuantity() {
        return productQuantity;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductQuantity(int productQuantity) {
        this.productQuantity = productQuantity;
    }
}
