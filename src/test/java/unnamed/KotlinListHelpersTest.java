package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class KotlinListHelpersTest {

  @Test
  public void listOfGivesTheElementsOrTheEmptyList() {
    assertSame(EmptyList.INSTANCE, CollectionsKt.listOf());
    assertEquals(new ArrayList<>(), CollectionsKt.emptyList());
    assertEquals(List.of(), EmptyList.INSTANCE);
    assertEquals(List.of("a", "b"), CollectionsKt.listOf("a", "b"));
    assertEquals(1, CollectionsKt.getLastIndex(List.of("a", "b")));
    assertEquals(-1, CollectionsKt.getLastIndex(EmptyList.INSTANCE));
    List<String> single = ListBuildersKt.listOf("a");
    assertEquals(List.of("a"), single);
    assertThrows(UnsupportedOperationException.class, () -> single.add("b"));
  }

  @Test
  public void sortListSortsInNaturalOrder() {
    List<Integer> list = new ArrayList<>(List.of(3, 1, 2));
    SortUtilsKt.sortList(list);
    assertEquals(List.of(1, 2, 3), list);
  }
}
