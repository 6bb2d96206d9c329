/*
 * Stand-in for the app-update library's UiConfig, which no registry serves; the stand-in has one
 * look, whatever the type.
 */
package model;

public class UiConfig {
    public String uiType;

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
