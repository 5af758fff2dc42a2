/*
 * Room entity for cached articles: one row per article id, filed under a required category id,
 * with the rest of the article's metadata kept as nullable text columns. Every field is private
 * and has a getter and setter pair, which is how Room reads and writes it. Each field name is also
 * its column name, so renaming, adding or removing a field changes the table schema.
 */
package com.pelberen.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * 缓存的文章 (table News).
 */
@Entity
public class News {
    /**
     * Room requires a String primary key to be non-null; saving a second article with the same id
     * targets the same row, and the DAO's conflict strategy decides the outcome.
     */
    @NonNull
    @PrimaryKey
    private String id;
    /**
     * Makes catid a NOT NULL column, so inserting an article without a category fails instead of
     * storing an uncategorized row.
     */
    @NonNull
    private String catid;
    /**
     * The remaining columns allow null, so fields missing from the source data are stored as null.
     */
    private String title;
    private String metadesc;
    private String introtext;
    /**
     * Dates such as created, modified, publish_up and publish_down are text, so ordering by them
     * in SQL is text ordering, which matches time order only for zero-padded fixed-width values.
     */
    private String created;
    private String catTitle;
    private String imgurl;
    /**
     * images and urls each hold a single string as given; any structure inside them is not parsed
     * here.
     */
    private String images;
    /**
     * Numeric-looking values such as featured, hits, ordering and state are also text, so in SQL
     * 10 sorts before 9 unless cast.
     */
    private String featured;
    private String author;
    private String access;
    private String alias;
    private String asset_id;
    /**
     * attribs and metadata are likewise opaque strings to this class.
     */
    private String attribs;
    private String checked_out;
    private String checked_out_time;
    private String contenttype;
    private String created_by;
    private String created_by_alias;
    private String d;
    private String fulltext;
    private String hits;
    private String k;
    private String language;
    private String metadata;
    private String metakey;
    private String modified;
    private String modified_by;
    private String ordering;
    private String publish_down;
    private String publish_up;
    private String state;
    private String t;
    private String tdk_key;
    private String urls;
    private String version;
    private String xreference;

    /**
     * Getter and setter names must match the field names the way Room expects, for example
     * getCatid for catid; a field Room cannot match to a getter or setter fails the build.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMetadesc() {
        return metadesc;
    }

    public void setMetadesc(String metadesc) {
        this.metadesc = metadesc;
    }

    public String getIntrotext() {
        return introtext;
    }

    public void setIntrotext(String introtext) {
        this.introtext = introtext;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    /**
     * catTitle is a separate column from catid, so a category title stored with a row does not
     * change when the category's title changes at the source.
     */
    public String getCatTitle() {
        return catTitle;
    }

    public void setCatTitle(String catTitle) {
        this.catTitle = catTitle;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAttribs() {
        return attribs;
    }

    public void setAttribs(String attribs) {
        this.attribs = attribs;
    }

    /**
     * checked_out and checked_out_time are stored exactly as received, and nothing here interprets
     * them.
     */
    public String getChecked_out() {
        return checked_out;
    }

    public void setChecked_out(String checked_out) {
        this.checked_out = checked_out;
    }

    public String getChecked_out_time() {
        return checked_out_time;
    }

    public void setChecked_out_time(String checked_out_time) {
        this.checked_out_time = checked_out_time;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_by_alias() {
        return created_by_alias;
    }

    public void setCreated_by_alias(String created_by_alias) {
        this.created_by_alias = created_by_alias;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    /**
     * fulltext may hold a whole article body; SQLite TEXT has no fixed length, so long bodies are
     * stored without truncation.
     */
    public String getFulltext() {
        return fulltext;
    }

    public void setFulltext(String fulltext) {
        this.fulltext = fulltext;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getMetakey() {
        return metakey;
    }

    public void setMetakey(String metakey) {
        this.metakey = metakey;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public String getPublish_down() {
        return publish_down;
    }

    public void setPublish_down(String publish_down) {
        this.publish_down = publish_down;
    }

    public String getPublish_up() {
        return publish_up;
    }

    public void setPublish_up(String publish_up) {
        this.publish_up = publish_up;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getTdk_key() {
        return tdk_key;
    }

    public void setTdk_key(String tdk_key) {
        this.tdk_key = tdk_key;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    /**
     * version is just another text column here and is unrelated to the Room database version.
     */
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getXreference() {
        return xreference;
    }

    public void setXreference(String xreference) {
        this.xreference = xreference;
    }
}
