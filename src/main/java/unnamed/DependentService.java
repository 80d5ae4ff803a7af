package unnamed;

/** A service made by ProviderFactory around the RequiredDependency it is given. */
public class DependentService {
  public final RequiredDependency dependency;

  public DependentService(RequiredDependency dependency) {
    this.dependency = dependency;
  }
}
