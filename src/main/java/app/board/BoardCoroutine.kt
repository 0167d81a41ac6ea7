package app.board

// Shares an image of the board right away; the language argument is not needed here.
internal val BoardEditorViewModel.onBoardSaved: suspend (Board, String) -> Unit
    get() = { board, _ ->
        appContext.persist(board, true)
    }
