// Stand-in for the maker's HTTP library (not served by any registry): a listener whose
// onStart and onFinish do nothing.
package top.onehundred.ppapi;

public abstract class APIListener implements PPAPIListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
