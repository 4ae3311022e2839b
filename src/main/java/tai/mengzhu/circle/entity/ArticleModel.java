/*
 * Plain holder for one article's four text fields; any may be null.
 */
package tai.mengzhu.circle.entity;

public class ArticleModel {
    public String title;
    public String img;
    public String des;
    public String url;
}
