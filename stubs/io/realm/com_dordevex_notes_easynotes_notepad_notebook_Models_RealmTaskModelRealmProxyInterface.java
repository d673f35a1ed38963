// Stand-in for Realm (in-memory, for JVM runs): the real library's native part cannot load on the JVM.
package io.realm;

/** The accessors of RealmTaskModel's generated proxy, under the names the model overrides. */
public interface com_dordevex_notes_easynotes_notepad_notebook_Models_RealmTaskModelRealmProxyInterface {
    long H();                       // taskId
    void a(long taskId);
    String Z();                     // title
    void S(String title);
    String F();                     // notes
    void O(String notes);
    String g();                     // category
    void u(String category);
    String t();                     // time
    void c(String time);
    String M();                     // date
    void U(String date);
    String b0();                    // reminder
    void d(String reminder);
    Long j();                       // reminderTime
    void V(Long reminderTime);
    String c0();                    // location
    void K(String location);
    boolean P();                    // starred
    void I(boolean starred);
    boolean L();                    // archived
    void q(boolean archived);
    boolean h();                    // completed
    void e(boolean completed);
    int k();                        // priority
    void X(int priority);
    boolean Y();                    // deleted
    void W(boolean deleted);
    String R();                     // attachment
    void G(String attachment);
    RealmList<String> N();          // items
    void a0(RealmList<String> items);
    RealmList<String> p();          // images
    void v(RealmList<String> images);
}
