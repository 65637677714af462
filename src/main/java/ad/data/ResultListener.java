/*
 * Single-method callback that receives one untyped result object.
 */
package ad.data;

public interface ResultListener {

    void onResult(Object obj);
}
