// Stand-in for the Doodle library (cn.hzw.doodle): not served by the registry.
package cn.hzw.doodle.core;

/** The doodle board: the image with its items, the current pen, shape, colour and size. */
public interface IDoodle {
    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    void setColor(IDoodleColor color);

    /** Pen size, in image pixels. */
    void setSize(float size);

    float getSize();

    void addItem(IDoodleItem item);

    void removeItem(IDoodleItem item);

    void refresh();

    /** Draws everything on a copy of the image and hands it to the listener's onSaved. */
    void save();

    void setIsDrawableOutside(boolean isDrawableOutside);

    boolean isDrawableOutside();

    void setZoomerScale(float scale);

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);
}
