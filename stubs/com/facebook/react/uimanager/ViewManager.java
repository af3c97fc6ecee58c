// React Native stand-in.
package com.facebook.react.uimanager;

public abstract class ViewManager<T extends android.view.View> {
    public abstract String getName();
    protected abstract T createViewInstance(ThemedReactContext reactContext);
    public java.util.Map<String, Object> getExportedCustomDirectEventTypeConstants() { return null; }

    public T createView(int reactTag, ThemedReactContext reactContext) {
        T view = createViewInstance(reactContext);
        view.setId(reactTag);
        return view;
    }
}
