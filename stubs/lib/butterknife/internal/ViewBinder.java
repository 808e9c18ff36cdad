// Stand-in for ButterKnife 8.0-8.2 internal.ViewBinder (8.8.1 has none): implemented by the $$ViewBinder classes.
package butterknife.internal;

import butterknife.Unbinder;

public interface ViewBinder<T> {
    Unbinder bind(Finder finder, T target, Object source);
}
