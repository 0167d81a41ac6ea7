/*
 * Holds fixed label tables for eight language codes (es, en, de, fr, pt, it, ja, ko), all built
 * once when the class is first initialized. sortLabels and colorLabels map each code to a list of
 * strings, while goToPageLabels and clearFilterLabels map each code to a single string. The fields
 * are typed Object, so callers either cast them or use the two typed accessors.
 */
package app.board;

import java.util.Map;

public abstract class Translations {
    public static final Object clearFilterLabels;
    public static final Object colorLabels;
    public static final Object goToPageLabels;
    public static final Object sortLabels;

    static {
        Map sortMap;
        // Each sort list has seven entries: index 0 is the heading and indices 1 to 6 are the
        // choices, so a new language must supply all seven in the same order.
        sortMap = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", i9.k_2.Q(new String[]{"Ordenar por", "Número de nota", "Última edición: recientes", "Última edición: antiguas", "Creación: recientes", "Creación: antiguas", "Favoritos primero"})), new h9.j_2("en", i9.k_2.Q(new String[]{"Sort by", "Note number", "Edited: newest", "Edited: oldest", "Created: newest", "Created: oldest", "Favourites first"})), new h9.j_2("de", i9.k_2.Q(new String[]{"Sortieren nach", "Notiznummer", "Bearbeitet: neueste", "Bearbeitet: älteste", "Erstellt: neueste", "Erstellt: älteste", "Favoriten zuerst"})), new h9.j_2("fr", i9.k_2.Q(new String[]{"Trier par", "Numéro de note", "Modification : récentes", "Modification : anciennes", "Création : récentes", "Création : anciennes", "Favoris en premier"})), new h9.j_2("pt", i9.k_2.Q(new String[]{"Ordenar por", "Número da nota", "Edição: recentes", "Edição: antigas", "Criação: recentes", "Criação: antigas", "Favoritos primeiro"})), new h9.j_2("it", i9.k_2.Q(new String[]{"Ordina per", "Numero nota", "Modifica: recenti", "Modifica: vecchie", "Creazione: recenti", "Creazione: vecchie", "Preferiti prima"})), new h9.j_2("ja", i9.k_2.Q(new String[]{"並べ替え", "ノート番号", "編集：新しい順", "編集：古い順", "作成：新しい順", "作成：古い順", "お気に入り優先"})), new h9.j_2("ko", i9.k_2.Q(new String[]{"정렬", "메모 번호", "편집: 최신순", "편집: 오래된순", "생성: 최신순", "생성: 오래된순", "즐겨찾기 우선"}))});
        sortLabels = sortMap;
        Map colorMap;
        // Each colour list has eight entries: index 0 is the heading, index 1 the all-colours
        // choice, and the six colour names follow, so colour n of the six sits at index n plus 2.
        colorMap = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", i9.k_2.Q(new String[]{"Filtrar por color", "Todos los colores", "Amarillo", "Rosa", "Azul", "Crema", "Verde", "Violeta"})), new h9.j_2("en", i9.k_2.Q(new String[]{"Filter by colour", "All colours", "Yellow", "Pink", "Blue", "Cream", "Green", "Purple"})), new h9.j_2("de", i9.k_2.Q(new String[]{"Nach Farbe filtern", "Alle Farben", "Gelb", "Rosa", "Blau", "Creme", "Grün", "Violett"})), new h9.j_2("fr", i9.k_2.Q(new String[]{"Filtrer par couleur", "Toutes les couleurs", "Jaune", "Rose", "Bleu", "Crème", "Vert", "Violet"})), new h9.j_2("pt", i9.k_2.Q(new String[]{"Filtrar por cor", "Todas as cores", "Amarelo", "Rosa", "Azul", "Creme", "Verde", "Violeta"})), new h9.j_2("it", i9.k_2.Q(new String[]{"Filtra per colore", "Tutti i colori", "Giallo", "Rosa", "Blu", "Crema", "Verde", "Viola"})), new h9.j_2("ja", i9.k_2.Q(new String[]{"色で絞り込む", "すべての色", "黄色", "ピンク", "青", "クリーム", "緑", "紫"})), new h9.j_2("ko", i9.k_2.Q(new String[]{"색상으로 필터링", "모든 색상", "노랑", "분홍", "파랑", "크림", "초록", "보라"}))});
        colorLabels = colorMap;
        Map goToPageMap;
        // Single-string tables have no positional order, but every language code appears in each
        // table.
        goToPageMap = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", "Ir a la página"), new h9.j_2("en", "Go to page"), new h9.j_2("de", "Zur Seite"), new h9.j_2("fr", "Aller à la page"), new h9.j_2("pt", "Ir para a página"), new h9.j_2("it", "Vai alla pagina"), new h9.j_2("ja", "ページに移動"), new h9.j_2("ko", "페이지로 이동")});
        goToPageLabels = goToPageMap;
        Map clearFilterMap;
        clearFilterMap = i9.w_2.y(new h9.j_2[]{new h9.j_2("es", "Limpiar filtros"), new h9.j_2("en", "Clear filters"), new h9.j_2("de", "Filter zurücksetzen"), new h9.j_2("fr", "Effacer les filtres"), new h9.j_2("pt", "Limpar filtros"), new h9.j_2("it", "Rimuovi filtri"), new h9.j_2("ja", "絞り込みを解除"), new h9.j_2("ko", "필터 초기화")});
        clearFilterLabels = clearFilterMap;
    }

    /**
     * Casts the Object field back to Map on each call; sortLabels and goToPageLabels have no such
     * accessor.
     */
    public static final Map clearFilterLabels() {
        return (Map)clearFilterLabels;
    }

    public static final Map colorLabels() {
        return (Map)colorLabels;
    }
}
