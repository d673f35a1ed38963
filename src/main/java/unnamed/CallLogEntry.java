/*
 * Holds one call-log row and renders its fields as a debug string.
 */
package unnamed;

import java.sql.Date;

public class CallLogEntry {
    public int callState;
    public Date date;
    public String name;
    public String number;
    public String duration;
    public long longDate = 0;

    @Override
    public final String toString() {
        // The text always contains selected=false and viewHolder=null whatever the entry holds.
        // The builder, longDate and the closing '}' go to PopupClickListener.appendLongAndChar,
        // and its result is returned.
        StringBuilder sb = new StringBuilder("CardCallLogHolder{name='");
        sb.append(this.name);
        sb.append("', callState=");
        sb.append(this.callState);
        sb.append(", number='");
        sb.append(this.number);
        sb.append("', duration='");
        sb.append(this.duration);
        sb.append("', selected=false, date=");
        sb.append(this.date);
        sb.append(", viewHolder=null, longDate=");
        return PopupClickListener.appendLongAndChar(sb, this.longDate, '}');
    }
}
