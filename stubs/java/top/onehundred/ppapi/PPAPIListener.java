// Stand-in for the maker's HTTP library (not served by any registry): the callbacks of one request.
package top.onehundred.ppapi;

public interface PPAPIListener {
    void onStart();

    void onSuccess(String result);

    void onFail(int code, String message);

    void onFinish();
}
