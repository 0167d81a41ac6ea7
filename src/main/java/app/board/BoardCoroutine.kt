package app.board

// Persists the edited board right away; the name argument is not needed here.
internal val BoardEditorViewModel.onBoardSaved: suspend (Board, String) -> Unit
    get() = { board, _ ->
        boardStore.persist(board, true)
    }
