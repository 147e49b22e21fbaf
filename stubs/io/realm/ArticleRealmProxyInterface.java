package io.realm;

import com.lanririx.umi.model.*;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for Article
 * (see Realm in this folder).
 */
public interface ArticleRealmProxyInterface {
    int realmGet$id();
    void realmSet$id(int id);
    String realmGet$title();
    void realmSet$title(String title);
    String realmGet$meta_description();
    void realmSet$meta_description(String meta_description);
    String realmGet$meta_keywords();
    void realmSet$meta_keywords(String meta_keywords);
    Pict realmGet$pict();
    void realmSet$pict(Pict pict);
    String realmGet$content();
    void realmSet$content(String content);
    Admin realmGet$admin();
    void realmSet$admin(Admin admin);
}
