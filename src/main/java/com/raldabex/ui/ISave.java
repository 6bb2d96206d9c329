package com.raldabex.ui;

/**
 * A settings tab that writes its values to its file.
 */
public interface ISave {
    void save();
}
