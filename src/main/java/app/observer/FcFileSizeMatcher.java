package app.observer;

public final class FcFileSizeMatcher extends ta.j_2 implements sa.l_2 {
    public final String $path;

    public FcFileSizeMatcher(String str) {
        super(1);
        this.$path = str;
    }

    /**
     * Compares only the file's path with $path; obj must be an FCFile.
     */
    @Override
    public Object invoke(Object obj) {
        FCFile fCFile2 = (FCFile) obj;
        f.b_2.f(fCFile2, "fcFile");
        return Boolean.valueOf(f.b_2.a(fCFile2.path, this.$path));
    }
}
