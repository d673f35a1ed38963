/*
 * Plain holder for a review text and star count, whose toString always prints company as null.
 */
package unnamed;

public class Review {
    public String reviewText;
    public int numberOfStars;

    @Override
    public final String toString() {
        return "Review [review=" + this.reviewText + ", numberOfStars=" + this.numberOfStars + ", company=null" + "]" ;
    }
}
