/*
 * Holds an id, title, two meta strings, content, a Pict and an Admin as a Realm object that can
 * also be passed in an Android Parcel. Every public accessor routes through the realmGet$ and
 * realmSet$ methods of ArticleRealmProxyInterface, so the Parcel constructor, which calls setters,
 * and writeToParcel, which calls getters, both go through them. Only five of the seven fields
 * cross the Parcel, in a fixed order that CREATOR relies on.
 */
package com.lanririx.umi.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.realm.ArticleRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.Required;

public class Article extends RealmObject implements Parcelable, ArticleRealmProxyInterface {


    private int id;
    @Required
    private String title;
    @Required
    private String meta_description;
    private String meta_keywords;
    @Expose
    private Pict pict;
    @Required
    private String content;
    @Expose
    private Admin admin;

    public Article() {
    }

    /**
     * Reads id, title, meta_description, meta_keywords, then pict, matching writeToParcel; content
     * and admin are not read, so they keep their Java default of null in an Article rebuilt here.
     */
    public Article(Parcel in) {
        setId(in.readInt());
        setTitle(in.readString());
        setMeta_description(in.readString());
        setMeta_keywords(in.readString());
        setPict((Pict) in.readParcelable(Pict.class.getClassLoader()));
    }

    /**
     * Any value added here needs a matching read at the same position in the Parcel constructor,
     * since the Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getId());
        dest.writeString(getTitle());
        dest.writeString(getMetaDescription());
        dest.writeString(getMeta_keywords());
        dest.writeParcelable(getPict(), flags);
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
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
     * getMetaDescription and getMeta_description, and their setters, read and write the same
     * meta_description field, so either pair gives the same result.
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

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String getMeta_description() {
        return realmGet$meta_description();
    }

    public void setMeta_description(String meta_description) {
        realmSet$meta_description(meta_description);
    }

    /**
     * The Admin is held by reference and is left out of the Parcel form.
     */
    public Admin getAdmin() {
        return realmGet$admin();
    }

    public void setAdmin(Admin admin) {
        realmSet$admin(admin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Admin realmGet$admin() {
        return admin;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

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
    public void realmSet$admin(Admin admin) {
        this.admin = admin;
    }

    @Override
    public void realmSet$content(String content) {
        this.content = content;
    }

    /**
     * id is a primitive int, so an unset id reads as 0 rather than null.
     */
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
