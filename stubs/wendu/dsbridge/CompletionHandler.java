// Stand-in for the DSBridge library's CompletionHandler: hands a Java API method's result back to
// the page's JavaScript callback.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
