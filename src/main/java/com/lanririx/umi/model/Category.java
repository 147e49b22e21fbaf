/*
 * Holds an id, title, two meta strings and a Pict as a Realm object that can also travel in an
 * Android Parcel, with the same fields and Parcel layout as Article minus content and admin.
 * Public accessors route through the realmGet$ and realmSet$ methods of
 * CategoryRealmProxyInterface, which a Realm-managed proxy supplies, and the Parcel constructor
 * and writeToParcel use those accessors in one fixed order that CREATOR relies on.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.realm.CategoryRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Required;

public class Category extends RealmObject implements Parcelable, CategoryRealmProxyInterface {


    private int id;
    @Required
    private String title;
    @Required
    private String meta_description;
    private String meta_keywords;
    @Expose
    private Pict pict;

    public Category() {
    }

    /**
     * Reads id, title, meta_description, meta_keywords, then pict, the exact order writeToParcel
     * writes; a change to one side needs the same change to the other.
     */
    public Category(Parcel in) {
        setId(in.readInt());
        setTitle(in.readString());
        setMetaDescription(in.readString());
        setMeta_keywords(in.readString());
        // Pict's class loader lets readParcelable create the nested Pict.
        setPict((Pict) in.readParcelable(Pict.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes as an int so the readInt on the other side pairs with it; an unset id travels as
        // 0.
        dest.writeInt(getId());
        dest.writeString(getTitle());
        // getMetaDescription reads the same meta_description field that setMetaDescription
        // writes.
        dest.writeString(getMetaDescription());
        dest.writeString(getMeta_keywords());
        dest.writeParcelable(getPict(), flags);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * This class has only the camel-case accessor pair for meta_description; the Parcel
     * constructor uses it too.
     */
    public String getMetaDescription() {
        return realmGet$meta_description();
    }

    public void setMetaDescription(String metaDescription) {
        realmSet$meta_description(metaDescription);
    }

    public String getMeta_keywords() {
        return realmGet$meta_keywords();
    }

    public void setMeta_keywords(String metaKeywords) {
        realmSet$meta_keywords(metaKeywords);
    }

    public Pict getPict() {
        return realmGet$pict();
    }

    public void setPict(Pict pict) {
        realmSet$pict(pict);
    }

    /**
     * Zero marks the flattened data as holding no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For unmanaged instances these return the plain fields; a managed Realm proxy overrides them.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$meta_description() {
        return meta_description;
    }

    @Override
    public String realmGet$meta_keywords() {
        return meta_keywords;
    }

    @Override
    public Pict realmGet$pict() {
        return pict;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$meta_description(String meta_description) {
        this.meta_description = meta_description;
    }

    @Override
    public void realmSet$meta_keywords(String meta_keywords) {
        this.meta_keywords = meta_keywords;
    }

    @Override
    public void realmSet$pict(Pict pict) {
        this.pict = pict;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
